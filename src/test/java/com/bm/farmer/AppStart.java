/*
 * Robolectric run against the local ShopServer that ServerTest starts: it opens the main screen,
 * waits for the home list to get its data, then prints the visible texts and renders the window to
 * a PNG. show and print form the output path: print walks the view tree depth first, and show
 * draws the root into a bitmap and writes it out.
 */
package com.bm.farmer;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.farmer.controller.adapter.HomeAdapter;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): the shop-server stand-in, then the launcher activity under
 * Robolectric, through the guide to the main screen; prints the texts it shows and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart extends ServerTest {

    @Test
    public void start() throws Exception {
        MainActivity main = StartTest.startMain();
        RecyclerView recyclerView = (RecyclerView) main.findViewById(R.id.fragment_home_recyclerView);
        // Passes only once the adapter is a HomeAdapter holding a data list; until then waitFor
        // keeps running the main looper.
        waitFor(() -> recyclerView.getAdapter() instanceof HomeAdapter && ((HomeAdapter) recyclerView.getAdapter()).getDataList() != null);
        // A fixed wait, then one more looper run, lets work posted after the data arrived finish
        // before the screen is drawn.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        show(main.getWindow().getDecorView(), "target/screen.png");
    }

    /** Prints the texts the screen shows and writes its picture. */
    static void show(View root, String png) throws Exception {
        print(root);
        // Sized from the root's laid-out width and height; a root not yet laid out measures 0 and
        // createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png);
    }

    private static void print(View view) {
        // A hidden or gone view cuts off its whole subtree, so no text under it is printed.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Empty texts are skipped; EditTexts and buttons are TextViews, so their texts print too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("| " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
