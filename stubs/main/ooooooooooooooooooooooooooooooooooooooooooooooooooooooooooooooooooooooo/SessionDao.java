// Stand-in for the Room DAO of the SDK's session table.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface SessionDao {
}
