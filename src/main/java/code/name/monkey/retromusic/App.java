package code.name.monkey.retromusic;

import android.app.Application;
import app.util.MiscUtilsKt;

/**
 * The app: at start it shares its context with the code that reads the settings.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate, so reads through PrefsHolder work from here on.
        MiscUtilsKt.appContext = this;
    }
}
