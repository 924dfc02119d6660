/*
 * Shows a swipeable gallery of the image URLs passed in the launching intent, starting at the
 * given position. It keeps an "n/total" label in step with the page. Tapping save takes the
 * drawing cache of the page the adapter reports as primary and writes it as a JPEG named after the
 * last URL segment. Tapping back finishes the activity.
 */
package com.bm.base.photobrowsing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.bm.base.R;
import com.bm.base.ToastTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片展示
 */
public class PhotoBrowsingActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    public static final String TAG = "PhotoBrowsingActivity";

    private ViewPager viewPager;
    private TextView positionTextView;
    private TextView saveTextView;
    private TextView backTextView;
    private String[] picUrlList;
    private PhotoBrowsingAdapter adapter;


    /**
     * currentPosition is updated in onPageSelected and used by the save handler to pick the URL
     * that names the file.
     */
    int picUrlCount = 0;
    int currentPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_browsing);
        viewPager = (ViewPager) findViewById(R.id.photo_browsing_viewPager);
        positionTextView = (TextView) findViewById(R.id.photo_browsing_position_textView);
        saveTextView = (TextView) findViewById(R.id.photo_browsing_save_textView);
        backTextView = (TextView) findViewById(R.id.photo_browsing_back_textView);

        currentPosition = getIntent().getIntExtra("position", 0);
        // The intent must carry picUrlList; without it, reading length throws a
        // NullPointerException.
        picUrlList = getIntent().getStringArrayExtra("picUrlList");
        picUrlCount = picUrlList.length;


        adapter=new PhotoBrowsingAdapter(picUrlList);
        viewPager.setAdapter(adapter);
        // The start page is set before the listener is attached, so its label is written by hand
        // below.
        viewPager.setCurrentItem(currentPosition);
        viewPager.setOnPageChangeListener(this);
        saveTextView.setOnClickListener(this);
        backTextView.setOnClickListener(this);
        // Positions are zero-based but shown one-based: position 0 of 5 reads "1/5".
        positionTextView.setText((currentPosition + 1) + "/" + picUrlCount);

    }


    /**
     * Writes bmp as a JPEG at quality 100 to the "aptech" folder under external storage. Returns
     * the result of compress, or false when the file cannot be opened or closed.
     */
    private boolean saveBitmap2file(Bitmap bmp, String filename) {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int quality = 100;
        OutputStream stream = null;
        try {
            File directoryFile=new File(Environment.getExternalStorageDirectory()+File.separator+"aptech");
            if (!directoryFile.exists()) {
                directoryFile.mkdir();
            }
            stream = new FileOutputStream(Environment.getExternalStorageDirectory()+ File.separator+"aptech"+File.separator + filename);
            boolean saved = bmp.compress(format, quality, stream);
            stream.close();
            return saved;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        positionTextView.setText((position + 1) + "/" + picUrlCount);
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.photo_browsing_save_textView) {
            //获取当前页图片
            PhotoView photoView=(PhotoView)adapter.getPrimaryItem();
            // Enabling the drawing cache lets getDrawingCache return a bitmap of what the view
            // currently draws. The saved file is therefore the displayed view, not the downloaded
            // source file.
            photoView.setDrawingCacheEnabled(true);
            Bitmap bitmap=photoView.getDrawingCache();
            // Takes the text after the last '/': ".../img/a.jpg" gives "a.jpg". With no '/',
            // lastIndexOf returns -1 and the whole string is used.
            String fileName = picUrlList[currentPosition].substring( picUrlList[currentPosition].lastIndexOf( "/" ) + 1);

            boolean saveStatus = saveBitmap2file(bitmap,fileName);
            // A failed save shows nothing.
            if (saveStatus) {
                ToastTools.show("保存成功");
            }
        } else if (id == R.id.photo_browsing_back_textView) {
            finish();
        }
    }
}
