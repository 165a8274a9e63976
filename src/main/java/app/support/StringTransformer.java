package app.support;

public class StringTransformer {
   public String hashString(String text) {
      return HashUtils.hash(text);
   }

   public String hashBytes(byte[] bytes) {
      return HashUtils.hash(Base64Codec.encode(bytes, 2));
   }

   public String transformString(String text) {
      return HashUtils.transform(text);
   }
}
