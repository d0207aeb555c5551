package b.b.k;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import b.k.a.j;

/** Stands for AppCompatActivity under its shrunk name; hands on to the real one. */
public class n extends AppCompatActivity {

    public j h() {
        return new j(getSupportFragmentManager());
    }

    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return q();
    }

    public boolean q() {
        return super.onSupportNavigateUp();
    }
}
