/*
 * Subclasses turn each result into a script call; payCallback carries an id together with its
 * result code.
 */
package com.quavoto.plugins.platform;

/**
 * Script bridge of one game engine: each callback hands a result on to the game's script.
 */
public abstract class PlatformBase {
    public abstract void adCallback(Boolean ret);

    public abstract void loginCallback(Boolean ret);

    public abstract void payCallback(int id, int ret);

    public abstract void payInfoCallback(String infos);

    public abstract void nativeCallback(String info);
}
