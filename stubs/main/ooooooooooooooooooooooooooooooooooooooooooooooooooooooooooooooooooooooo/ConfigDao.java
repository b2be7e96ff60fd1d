// Stand-in for the Room DAO of the SDK's config table.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface ConfigDao {
}
