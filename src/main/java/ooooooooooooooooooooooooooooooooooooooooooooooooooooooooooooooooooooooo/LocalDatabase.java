/*
 * Declares a database that exposes four DAOs for sessions, events, tokens and config, with
 * subclasses supplying each one.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public abstract class LocalDatabase extends BaseDatabase
{
    public abstract SessionDao getSessionDao();
    
    public abstract EventDao getEventDao();

    public abstract TokenDao getTokenDao();

    public abstract ConfigDao getConfigDao();
}
