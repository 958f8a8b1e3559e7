package uno.intersoft.presentation.base;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;

import locale.LocaleDelegate;

public class BaseActivity extends AppCompatActivity {

    private final LocaleDelegate localeDelegate = new LocaleDelegate();
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
