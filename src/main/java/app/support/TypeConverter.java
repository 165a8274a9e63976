package app.support;

public interface TypeConverter {
   boolean supports(Class<?> clazz);

   Object convert(Object chunk);
}
