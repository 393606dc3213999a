// Stand-in for afinal's net.tsz.afinal.FinalBitmap (afinal is not on Maven Central): display(view, uri)
// hands the image on to Universal Image Loader, initialised with its default configuration when nobody
// has initialised it. As in afinal, a plain file path is accepted as well as a URL; an ImageView gets
// the image, any other view gets it as its background.
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class FinalBitmap {

    private final Context context;

    private FinalBitmap(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FinalBitmap create(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return new FinalBitmap(context);
    }

    public void display(final View imageView, String uri) {
        if (uri != null && uri.startsWith("/")) {
            uri = "file://" + uri;
        }
        if (imageView instanceof ImageView) {
            ImageLoader.getInstance().displayImage(uri, (ImageView) imageView);
        } else {
            ImageLoader.getInstance().loadImage(uri, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    imageView.setBackgroundDrawable(new BitmapDrawable(context.getResources(), loadedImage));
                }
            });
        }
    }
}
