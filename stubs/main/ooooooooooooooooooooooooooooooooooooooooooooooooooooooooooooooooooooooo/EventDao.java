// Stand-in for the Room DAO of the SDK's event table.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface EventDao {
}
