/*
 * Each setImageUrl call shows the default at once; a new thread then opens the URL and decodes a
 * Bitmap, and a post to the main looper applies it. defaultImage and url are the state shared
 * between these steps, and defaultImage is 0 until setDefaultImage is called, so call that first.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * An ImageView that shows a default picture, fetches its URL off the main thread and shows the
 * fetched picture when it arrives. A null, empty or failing URL leaves the default.
 */
public class RemoteImageView extends ImageView {
    private int defaultImage;
    private String url;

    public RemoteImageView(Context context)
    {
        super(context);
    }

    public RemoteImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setDefaultImage(int resId)
    {
        defaultImage = resId;
        setImageResource(resId);
    }

    public void setImageUrl(final String url)
    {
        this.url = url;
        setImageResource(defaultImage);
        if (url == null || url.isEmpty())
        {
            return;
        }
        // Each call starts a separate thread, and an earlier fetch still runs to completion and
        // posts; only the url check below decides what is shown.
        new Thread(new Runnable() {

            @Override
            public void run()
            {
                // try-with-resources closes the stream whether decoding succeeds or throws.
                try (InputStream in = new URL(url).openStream())
                {
                    // decodeStream returns null for data it cannot decode, and the posted check
                    // then leaves the default in place.
                    final Bitmap fetched = BitmapFactory.decodeStream(in);
                    // Views may only be changed on the main thread, so the result is handed to the
                    // main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run()
                        {
                            // a reused row may have been given another URL meanwhile
                            if (fetched != null && url.equals(RemoteImageView.this.url))
                            {
                                setImageBitmap(fetched);
                            }
                        }
                    });
                } catch (Exception e)
                {
                    // a failing URL keeps the default
                }
            }
        }).start();
    }
}
