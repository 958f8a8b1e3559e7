package uno.intersoft.presentation.base;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import locale.LocaleDelegate;

public class BaseActivity extends AppCompatActivity {

    private final LocaleDelegate localeDelegate = new LocaleDelegate();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(localeDelegate.attachBaseContext(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    /**
     * The user chose another language. Screens that offer the choice apply it through the locale
     * library and restart.
     */
    public void onLanguageChangeListener(Locale locale) {
    }
}
