/*
 * Stand-in for the Egret native host that runs the HTML5 game; it renders nothing. It keeps the
 * JS interfaces the app registers, lets a host (test or start runner) deliver a game message to
 * one of them through receiveFromGame, and records every {name, value} the app sends to the game
 * in sentToGame.
 */
package org.egret.egretnativeandroid;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EgretNativeAndroid {
    public static class Config {
        public boolean showFPS;
        public int fpsLogTime;
        public boolean disableNativeRender;
        public boolean clearCache;
        public int loadingTimeout;
    }

    public final Config config = new Config();
    public final List<String[]> sentToGame = new ArrayList<String[]>();
    private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<String, INativePlayer.INativeInterface>();
    private final FrameLayout rootFrameLayout;

    public EgretNativeAndroid(Context context) {
        rootFrameLayout = new FrameLayout(context);
    }

    public boolean checkGlEsVersion() {
        return true;
    }

    public boolean initialize(String url) {
        Log.d("EgretNativeAndroid", "initialize " + url);
        return url != null && !url.isEmpty();
    }

    public FrameLayout getRootFrameLayout() {
        return rootFrameLayout;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface callback) {
        interfaces.put(name, callback);
    }

    public void callExternalInterface(String name, String value) {
        sentToGame.add(new String[]{name, value});
    }

    /** Delivers a message from the game to the interface registered under name. */
    public void receiveFromGame(String name, String message) {
        interfaces.get(name).callback(message);
    }

    public void pause() {
        Log.d("EgretNativeAndroid", "pause");
    }

    public void resume() {
        Log.d("EgretNativeAndroid", "resume");
    }

    public void exitGame() {
        Log.d("EgretNativeAndroid", "exitGame");
    }
}
