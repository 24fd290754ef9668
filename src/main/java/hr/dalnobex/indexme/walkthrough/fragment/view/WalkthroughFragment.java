/*
 * Shows one walkthrough page chosen by an integer id stored in the arguments: the id picks the
 * title, the description and a resource URI for the video view. The presenter component is
 * injected in onCreate. The player follows the fragment's lifecycle, preparing on resume, stopping
 * on pause and releasing along with the view.
 */
package hr.dalnobex.indexme.walkthrough.fragment.view;

import walkthroughfragment.WalkthroughFragmentModule;
import fragmentview.WalkthroughFragmentView;
import base.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.view.TextureVideoPlayerView;

public class WalkthroughFragment extends BaseFragment implements WalkthroughFragmentView {

    public static WalkthroughFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("EXTRA_ID", id);

        WalkthroughFragment fragment = new WalkthroughFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvDescription) TextView tvDescription;
    @BindView(R.id.textureVideoPlayerView) TextureVideoPlayerView textureVideoPlayerView;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.from(getContext()).getAppComponent()
                .walkthroughFragmentComponent(new WalkthroughFragmentModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558609, container, false);
        unbinder = ButterKnife.bind(this, view);

        bindPage(getArguments().getInt("EXTRA_ID"));
        // bindPage both sets the texts and returns the URI, so its result becomes the player's
        // path; the views must already be bound when it runs.
        textureVideoPlayerView.setPath(bindPage(getArguments().getInt("EXTRA_ID")));

        textureVideoPlayerView.setListener();
        
        return view;
    }

    @Override public void onDestroyView() {
        // Released before super, while textureVideoPlayerView is still set, since unbinding nulls
        // that field.
        textureVideoPlayerView.release();
        super.onDestroyView();
    }

    @Override public void onPause() {
        super.onPause();
        textureVideoPlayerView.stop();
    }

    @Override public void onResume() {
        super.onResume();
        textureVideoPlayerView.prepare();
    }

    private String bindPage(int id) {
        String uri = "android.resource://" + getContext().getPackageName() + "/";
        switch (id) {
            case 0:
                uri += 2131820544;
                tvTitle.setText(2131886733);
                tvDescription.setText(2131886732);
                break;
            case 1:
                uri += 2131820546;
                tvTitle.setText(2131886735);
                tvDescription.setText(2131886734);
                break;
            default:
                uri += 2131820547;
                tvTitle.setText(2131886691);
                tvDescription.setText(2131886736);
                break;
        }

        return uri;
    }
}
