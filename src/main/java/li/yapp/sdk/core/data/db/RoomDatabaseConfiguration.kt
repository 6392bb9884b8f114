package li.yapp.sdk.core.data.db

import androidx.room.RoomDatabase

/** The app's Room database (ApplicationModule.provideRoom); its tables come with the features that keep them. */
abstract class RoomDatabaseConfiguration : RoomDatabase()
