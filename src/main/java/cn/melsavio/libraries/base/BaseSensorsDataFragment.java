package cn.melsavio.libraries.base;

/**
 * Fragment that reports itself to analytics under fragmentName (its class name unless set).
 */
public abstract class BaseSensorsDataFragment extends HMBaseFragment {

    public String fragmentName = getClass().getSimpleName();

    public String getFragmentName() {
        return fragmentName;
    }
}
