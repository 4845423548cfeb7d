/*
 * Pager adapter that shows a list of photo items. Each page inflates a layout with a zoomable
 * PhotoView and a progress bar, starts a Glide load of the item's URL while the activity is alive,
 * and attaches tap and long-press listeners that receive this adapter. The activity field is
 * package-visible because those listeners reach it through the adapter.
 */
package cn.melsavio.libraries.photoviewer;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ActivityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.ybq.android.spinkit.style.Circle;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewPagerAdapter extends PagerAdapter {
    private static final String TAG = "PhotoViewPagerAdapter";

    private List<PhotoItem> items;

    /**
     * Used for inflation, resources and Glide here and by the listeners; it must be set before any
     * page is instantiated.
     */
    Activity activity;

    public PhotoViewPagerAdapter(Activity activity) {
        this.items = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Inserts with List.add semantics: i may equal the current size to append, and other
     * out-of-range values throw.
     */
    public void addItem(int i, String url) {
        this.items.add(i, new PhotoItem(url));
        this.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View photoContainer = View.inflate(activity, R.layout.item_progress_photo, null);
        PhotoView photoView = (PhotoView) photoContainer.findViewById(R.id.photoView);
        ProgressBar progress = (ProgressBar) photoContainer.findViewById(R.id.progressBar);

        Circle style = new Circle();
        style.setColor(activity.getResources().getColor(R.color.colorPrimary));
        progress.setIndeterminateDrawable(style);

        PhotoItem item = items.get(position);

        // On a destroyed activity the load is skipped, but the page is still built and added with
        // its progress bar showing.
        if (!ActivityUtils.isActivityDestroyed(activity)) {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .set(GifOptions.DISABLE_ANIMATION, false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            ProgressRequestListener listener = new ProgressRequestListener(this, progress);

            Glide.with(activity).load(ImageLoader.toGlideModel(item.getUrl())).apply(options).listener(listener).into(photoView);
        }

        photoView.setOnPhotoTapListener(new PhotoTapListener(this));
        photoView.setOnLongClickListener(new PhotoLongClickListener(this, item));

        container.addView(photoContainer);

        // The inflated container is the page key, which isViewFromObject compares by identity and
        // destroyItem removes.
        return photoContainer;

    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to itemList are not
     * seen; null yields an empty pager.
     */
    public void setItems(List<PhotoItem> itemList) {
        items.clear();
        if (itemList != null) {
            items.addAll(itemList);
        }
        notifyDataSetChanged();
    }

}
