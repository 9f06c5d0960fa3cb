package renlenix.shipit.couplenamecombiner.babynamescombinerapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Shows an animated logo, then opens start_screen.
 */
public class splash_screen extends AppCompatActivity {
    ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        imageView = (ImageView)findViewById(R.id.imageView1);

        Animation myanim = AnimationUtils.loadAnimation(this,R.anim.myanim);
        imageView.startAnimation(myanim);

        final Intent i = new Intent(this, start_screen.class);

        // Waits 4000 ms off the main thread so the animation keeps running. The finally block
        // opens start_screen and closes this screen even if the sleep is interrupted, unless
        // this screen was closed (back) or recreated (rotation), whose new copy has its own timer.
        Thread timer = new Thread(){

            public void run(){

                try{
                    sleep(4000);
                }
                catch (InterruptedException e){

                    e.printStackTrace();

                }
                finally {
                    if (!isFinishing() && !isDestroyed()) {
                        startActivity(i);
                        finish();
                    }
                }
                super.run();
            }
        };
        timer.start();
    }
}
