package app.support;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventLogger2 {
   public static final Runnable scheduleTask = EventLogger2::scheduleFlush;
   public static final Runnable flushTask = EventLogger2::flush;
   public static Handler handler;
   public static boolean flushing = false;

   public static void enqueue(String name, long time, Map<String, Object> extras) {
      ensureHandler();
      handler.post(() -> {
         insert(name, time, extras);
      });
      if (EventConfig.initialized) {
         handler.removeCallbacks(flushTask);
         handler.postDelayed(flushTask, 2000L);
      }
   }

   public static void ensureHandler() {
      if (handler == null) {
         HandlerThread thread = new HandlerThread(StringDecoder.decode(""));
         thread.start();
         handler = new Handler(thread.getLooper());
      }
   }

   public static void scheduleFlush() {
      ensureHandler();
      if (EventConfig.initialized) {
         handler.removeCallbacks(flushTask);
         handler.postDelayed(flushTask, 2000L);
      }
   }

   public static void insert(String name, long time, Map extras) {
      SQLiteDatabase database = EventDatabase.getInstance(EventConfig.delegate.getContext()).getWritableDatabase();
      ContentValues values = new ContentValues();
      values.put(StringDecoder.decode(""), name);
      values.put(StringDecoder.decode(""), time);
      if (extras != null) {
         values.put(StringDecoder.decode(""), new JSONObject(extras).toString());
      }
      database.insert(StringDecoder.decode(""), null, values);
   }

   public static void flush() {
      if (flushing) {
         if (EventConfig.delegate.isDebug()) {
            StringDecoder.decode("");
            StringDecoder.decode("");
         }
         return;
      }
      SQLiteOpenHelper helper = EventDatabase.getInstance(EventConfig.delegate.getContext());
      ArrayList<EventRecord> records = new ArrayList<>();
      try (Cursor cursor = helper.getReadableDatabase().query(StringDecoder.decode(""), null, null, null, null, null, null)) {
         if (cursor != null && cursor.moveToFirst()) {
            do {
               long id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
               String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
               long time = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
               String extrasJson = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
               EventRecord record;
               if (TextUtils.isEmpty(extrasJson)) {
                  record = new EventRecord(id, name, time, null);
               } else {
                  JSONObject object = new JSONObject(extrasJson);
                  HashMap<String, Object> extras = new HashMap<>();
                  Iterator<String> keys = object.keys();
                  while (keys.hasNext()) {
                     String key = keys.next();
                     extras.put(key, object.opt(key));
                  }
                  record = new EventRecord(id, name, time, extras);
               }
               records.add(record);
            } while (cursor.moveToNext());
         }
      } catch (Exception e) {
         // read errors are ignored; rows read so far are still sent
      }
      if (records.isEmpty()) {
         if (EventConfig.delegate.isDebug()) {
            StringDecoder.decode("");
            StringDecoder.decode("");
         }
         return;
      }
      String url = ServerUrls.resolve(EventConfig.delegate.getContext(), StringDecoder.decode(""));
      List<Long> sentIds = new ArrayList<>();
      ArrayList<Map<String, Object>> events = new ArrayList<>();
      for (EventRecord record : records) {
         HashMap<String, Object> event = new HashMap<>();
         event.put(StringDecoder.decode(""), record.name);
         event.put(StringDecoder.decode(""), record.time);
         if (record.extras != null) {
            event.put(StringDecoder.decode(""), record.extras);
         }
         Map<String, Map<String, Integer>> firstCounters = readCounters(StringDecoder.decode(""));
         if (firstCounters != null) {
            event.put(StringDecoder.decode(""), firstCounters);
            event.put(StringDecoder.decode(""), sumCounters(firstCounters));
         }
         Map<String, Map<String, Integer>> secondCounters = readCounters(StringDecoder.decode(""));
         if (secondCounters != null) {
            event.put(StringDecoder.decode(""), secondCounters);
            event.put(StringDecoder.decode(""), sumCounters(secondCounters));
         }
         events.add(event);
         sentIds.add(record.id);
      }
      JSONArray array = new JSONArray(events);
      EventUploader.Callback callback = new EventUploader.Callback() {
         @Override
         public void onFailure(int code, String message) {
            setFlushing(false);
            handler.postDelayed(scheduleTask, 30000L);
         }

         @Override
         public void onSuccess(JSONObject response) {
            setFlushing(false);
            SQLiteDatabase database = EventDatabase.getInstance(EventConfig.delegate.getContext()).getWritableDatabase();
            database.beginTransaction();
            for (Long id : sentIds) {
               String[] args = {String.valueOf(id)};
               database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
            scheduleFlush();
         }
      };
      EventUploader uploader = new EventUploader(url, array, callback);
      flushing = true;
      uploader.send();
   }

   // Reads a stored JSON object of groups, each mapping names to counts.
   private static Map<String, Map<String, Integer>> readCounters(String key) {
      if (EventPrefs.preferences == null) {
         EventPrefs.preferences = EventConfig.delegate.getContext().getSharedPreferences(StringDecoder.decode(""), 0);
      }
      String json = EventPrefs.preferences.getString(key, null);
      if (TextUtils.isEmpty(json)) {
         return null;
      }
      try {
         JSONObject object = new JSONObject(json);
         Map<String, Map<String, Integer>> counters = new HashMap<>();
         Iterator<String> groups = object.keys();
         while (groups.hasNext()) {
            String group = groups.next();
            Map<String, Integer> groupCounts = new HashMap<>();
            JSONObject groupObject = object.optJSONObject(group);
            if (groupObject != null) {
               Iterator<String> names = groupObject.keys();
               while (names.hasNext()) {
                  String name = names.next();
                  groupCounts.put(name, groupObject.optInt(name));
               }
            }
            counters.put(group, groupCounts);
         }
         return counters;
      } catch (JSONException e) {
         e.printStackTrace();
         return null;
      }
   }

   private static int sumCounters(Map<String, Map<String, Integer>> counters) {
      int total = 0;
      for (Map<String, Integer> groupCounts : counters.values()) {
         for (Integer count : groupCounts.values()) {
            total += count;
         }
      }
      return total;
   }

   public static boolean setFlushing(boolean value) {
      flushing = value;
      return value;
   }
}
