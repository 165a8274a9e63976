package app.support;

import java.util.Map;

public interface SizeParamsProvider {
   boolean initialized = initialize();

   static boolean initialize() {
      StringDecoder.decode("");
      StringDecoder.decode("");
      return true;
   }

   String getKey(long size);

   Map<String, String> buildSizeParams(long size);
}
