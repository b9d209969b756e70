/*
 * One onboarding page: newInstance stores a drawable id and an order number as arguments, and
 * onCreateView shows that drawable full size in an ImageView.
 */
package solribex.Elmelio.landing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import solribex.Elmelio.R;

public class OnBoardingFragment extends Fragment {

    public static final String EXTRA_DRAWABLE_ID = "EXTRA_DRAWABLE";
    public static final String EXTRA_ORDER = "EXTRA_ORDER";
    OnBoardingActivity parentActivity;

    /**
     * Uses arguments instead of constructor fields so the values survive when the system recreates
     * the fragment.
     */
    public static final OnBoardingFragment newInstance(int order, int drawableId) {
        OnBoardingFragment fragment = new OnBoardingFragment();
        Bundle bundle = new Bundle(1);
        bundle.putInt(EXTRA_DRAWABLE_ID, drawableId);
        bundle.putInt(EXTRA_ORDER, order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Despite its name, this variable holds the drawable resource id, not the page position.
        int currentPosition = getArguments().getInt(EXTRA_DRAWABLE_ID);
        View view = inflater.inflate(R.layout.fragment_on_boarding, container, false);
        ((ImageView)view.findViewById(R.id.onboarding_image_view)).setImageResource(currentPosition);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        parentActivity = ((OnBoardingActivity) getActivity());
    }
}
