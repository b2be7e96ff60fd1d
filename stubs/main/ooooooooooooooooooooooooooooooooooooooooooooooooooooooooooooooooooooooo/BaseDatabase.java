// Stand-in for Room's RoomDatabase: the base of the SDK's local database.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public abstract class BaseDatabase {
}
