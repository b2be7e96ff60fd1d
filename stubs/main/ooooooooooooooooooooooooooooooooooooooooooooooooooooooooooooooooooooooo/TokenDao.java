// Stand-in for the Room DAO of the SDK's token table.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface TokenDao {
}
