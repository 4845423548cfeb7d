package cn.melsavio.libraries.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments. The view is inflated from getLayoutId() and bound with ButterKnife;
 * initArguments() runs in onCreate and initView(...) once the view exists.
 * onShownChanged(isShown, isFirst) reports each time the page becomes visible to the user or
 * stops being visible (resumed, not hidden, current page of its pager, parent shown).
 */
public abstract class HMBaseFragment extends BaseBaseFragment {

    /**
     * Lets an outside object (e.g. a banner in a list) follow this page's pause and resume.
     */
    public interface FragmentOnResume {
        void onResume();

        void onPause();
    }

    public Activity mActivity;
    /** The host activity (screens pass it where an Activity is needed). */
    public Activity context;
    public View rootView;
    /**
     * Name under which the page is reported to analytics; the class name unless set.
     */
    public String pageName;

    private Unbinder unbinder;
    private boolean shown;
    private boolean shownOnce;
    private FragmentOnResume fragmentOnResume;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
            mActivity = activity;
            this.context = activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity != null) {
            mActivity = activity;
        }
        if (pageName == null) {
            pageName = getClass().getSimpleName();
        }
        initArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        rootView = inflater.inflate(layoutId, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        onViewsBound(rootView);
        initView(rootView, container, savedInstanceState);
        return rootView;
    }

    /**
     * The page's layout; 0 for a fragment without a view.
     */
    protected abstract int getLayoutId();

    /**
     * Reads getArguments(); runs in onCreate, before the view exists.
     */
    protected void initArguments() {
    }

    /**
     * Sets up the freshly inflated and bound view.
     */
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
    }

    /**
     * Library-internal step between binding and initView, for base classes that look up their
     * own views.
     */
    void onViewsBound(View rootView) {
    }

    /**
     * @param isShown true when the page has become visible, false when it stopped being visible
     * @param isFirst true only the first time the page is shown (a good moment to load data)
     */
    protected void onShownChanged(boolean isShown, boolean isFirst) {
    }

    /**
     * Whether the page is currently visible to the user.
     */
    public boolean isShown() {
        return shown;
    }

    public void setFragmentOnResume(FragmentOnResume fragmentOnResume) {
        this.fragmentOnResume = fragmentOnResume;
    }

    private boolean computeShown() {
        if (!isResumed() || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent != null) {
            if (parent instanceof HMBaseFragment) {
                return ((HMBaseFragment) parent).isShown();
            }
            return parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint();
        }
        return true;
    }

    /**
     * Re-evaluates visibility and reports a change to this page and to its child pages.
     */
    void updateShown() {
        boolean now = computeShown();
        if (now == shown) {
            return;
        }
        shown = now;
        boolean first = now && !shownOnce;
        if (now) {
            shownOnce = true;
        }
        onShownChanged(now, first);
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof HMBaseFragment) {
                    ((HMBaseFragment) child).updateShown();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateShown();
        if (fragmentOnResume != null) {
            fragmentOnResume.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        updateShown();
        if (fragmentOnResume != null) {
            fragmentOnResume.onPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateShown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (IllegalStateException ignored) {
                // already unbound
            }
            unbinder = null;
        }
    }

    /**
     * Trimmed text of a view, "" for null.
     */
    public String getViewText(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return "";
        }
        return textView.getText().toString().trim();
    }

    public String textOf(TextView textView) {
        return getViewText(textView);
    }

    public String getInputText(TextView textView) {
        return getViewText(textView);
    }

    public boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
