package com.pelvivel.superpower.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.support.DownloadRecord
import app.support.RecordDao
import app.support.StringDecoder

@Database(entities = [DownloadRecord::class], version = 1, exportSchema = false)
abstract class DB : RoomDatabase() {

    companion object {

        lateinit var instance: DB

        /** 同 [instance]。 */
        @JvmName("requireInstance")
        fun getInstance(): DB = instance

        fun initDatabase(context: Context) {
            val db = Room.databaseBuilder(
                context,
                DB::class.java,
                StringDecoder.decode("")
            ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
            instance = db
        }
    }

    abstract fun getTaskDao(): RecordDao

    /** 同 [getTaskDao]。 */
    val taskDao: RecordDao
        @JvmName("taskDao") get() = getTaskDao()
}
