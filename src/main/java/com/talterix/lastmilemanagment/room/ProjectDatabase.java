/*
 * Room database over the five offline entity tables, shared as one lazily built instance.
 */
package com.talterix.lastmilemanagment.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {Grn_Columns.class, MileStone_Columns.class, MileStoneDefaultCol.class, GrnDefaultCol.class, GrnofflineDisplay.class }, version = 1, exportSchema = false)
public abstract class ProjectDatabase extends RoomDatabase {

    public abstract ProjectDao projectDao();


    // volatile makes the fully built instance visible to other threads once the locked check
    // assigns it.
    private static volatile ProjectDatabase INSTANCE;

    public static ProjectDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (ProjectDatabase.class) {
                if (INSTANCE == null) {
                    // Uses the application context so the singleton holds no Activity. The version
                    // is 1 with no migrations added, so a schema change needs a version bump and a
                    // migration.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            ProjectDatabase.class, "Offline_Projects_Db")
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
