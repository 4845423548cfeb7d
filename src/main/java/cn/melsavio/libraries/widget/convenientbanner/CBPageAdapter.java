package cn.melsavio.libraries.widget.convenientbanner;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ConvenientBanner. With more than one item the pages loop: the pager sees a long run
 * of copies and each position maps to position % size. A click listener that the holder sets on
 * its page takes the place of the banner's item click.
 */
final class CBPageAdapter<T> extends PagerAdapter {

    /**
     * Copies of the item list offered for looping.
     */
    static final int LOOP_COPIES = 1000;

    final ConvenientBanner<T> banner;
    final CBViewHolderCreator<T> creator;
    final List<T> items = new ArrayList<>();

    CBPageAdapter(ConvenientBanner<T> banner, CBViewHolderCreator<T> creator, List<T> data) {
        this.banner = banner;
        this.creator = creator;
        if (data != null) {
            items.addAll(data);
        }
    }

    int realCount() {
        return items.size();
    }

    boolean loops() {
        return items.size() > 1;
    }

    int toRealPosition(int position) {
        return items.isEmpty() ? 0 : position % items.size();
    }

    /**
     * A pager position in the middle of the run, showing the first item.
     */
    int startPosition() {
        if (!loops()) return 0;
        int middle = items.size() * LOOP_COPIES / 2;
        return middle - middle % items.size();
    }

    @Override
    public int getCount() {
        return loops() ? items.size() * LOOP_COPIES : items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int real = toRealPosition(position);
        BannerHolder<T> holder = creator.createHolder();
        View view = holder.createView(container.getContext());
        if (!view.hasOnClickListeners()) view.setOnClickListener(new PageClickListener(banner, real));
        holder.updateView(container.getContext(), real, items.get(real));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    static final class PageClickListener implements View.OnClickListener {
        final ConvenientBanner<?> banner;
        final int position;

        PageClickListener(ConvenientBanner<?> banner, int position) {
            this.banner = banner;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            banner.onPageClicked(position);
        }
    }
}
