package app.support;

import android.content.Context;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class MemoryInfo2 {
   public static long totalMemoryBytes = 0L;
   public static int totalMemoryMb = -1;

   public static Long getTotalMemoryBytes(Context context) {
      if (totalMemoryBytes == 0L) {
         StringDecoder.decode("");
         FileInputStream inputStream = null;
         InputStreamReader inputStreamReader = null;
         BufferedReader reader = null;

         try {
            inputStream = new FileInputStream(StringDecoder.decode(""));
            inputStreamReader = new InputStreamReader(inputStream);
            reader = new BufferedReader(inputStreamReader);

            String line;
            while ((line = reader.readLine()) != null && line.length() > 0) {
               if (line.startsWith(StringDecoder.decode(""))) {
                  line = line.substring(StringDecoder.decode("").length()).trim();
                  totalMemoryBytes = Long.parseLong(line.substring(0, line.indexOf(32)));
                  break;
               }
            }
         } catch (Exception e) {
         } finally {
            closeQuietly(inputStream);
            closeQuietly(inputStreamReader);
            closeQuietly(reader);
         }
      }

      return totalMemoryBytes;
   }

   public static boolean isLowMemory(Context context) {
      if (totalMemoryMb == -1) {
         totalMemoryMb = (int)(getTotalMemoryBytes(context) / 1024L);
      }

      return totalMemoryMb < 300;
   }

   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (Throwable e) {
         }
      }
   }

   static {
      StringDecoder.decode("");
      totalMemoryMb = -1;
      totalMemoryBytes = 0L;
   }
}
