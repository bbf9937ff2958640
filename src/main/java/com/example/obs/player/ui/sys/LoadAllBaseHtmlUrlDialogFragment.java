/*
 * Shows a web help page inside a centred dialog. onCreate gets the view model. onCreateView
 * inflates the layout, reads the type and id arguments, and wires up the WebView and the close
 * button. onActivityCreated subscribes to the view model's load result. On success the observer
 * picks a help URL from the returned DTO by type, appends the session ID and the URL-encoded
 * channel ID as query parameters, and loads the result into the WebView, while loading and error
 * states appear as toasts.
 */
package com.example.obs.player.ui.sys;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.dialog.CenterDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.FindAllBaseHtmlUrlDto;
import com.example.obs.player.databinding.DialogLoadAllbaseHtmlurlBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LoadAllBaseHtmlUrlDialogFragment extends CenterDialogFragment {

    private DialogLoadAllbaseHtmlurlBinding binding;
    private LoadAllBaseHtmlUrlViewModel viewModel;
    private String mId;
    private int mType;

    /**
     * Arguments go in a Bundle so they survive the fragment being recreated. type picks the URL
     * branch in the observer (2 or 3), and id is sent only for type 2.
     */
    public static LoadAllBaseHtmlUrlDialogFragment getInstance(int type, String id) {
        LoadAllBaseHtmlUrlDialogFragment fragment = new LoadAllBaseHtmlUrlDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(LoadAllBaseHtmlUrlViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_load_allbase_htmlurl, container, false);
        // A missing type defaults to 0, which matches no case in the observer, so the WebView is
        // given the empty URL.
        mType = getArguments().getInt("type", 0);
        mId = getArguments().getString("id", "");
        initView();
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment is the lifecycle owner here. Each status update either shows the loading
        // toast, or cancels it and then handles success or failure.
        viewModel.loadAllBaseHtmlUrl().observe(this, httpResponseWebResponse -> {
            if (httpResponseWebResponse.getStatus() == Status.LOADING) {
                showLoadToast(ResourceUtils.getInstance().getString(R.string.format_loading_1));
            } else {
                cancelLoadToast();
                if (httpResponseWebResponse.getStatus() == Status.SUCCESS) {
                    FindAllBaseHtmlUrlDto dto = httpResponseWebResponse.getBody();
                    if (dto == null) {
                        showToast(ResourceUtils.getInstance().getString(R.string.format_data_return_background_empty));
                    } else {
                        // Stays empty for any type other than 2 or 3, and is still passed to
                        // loadUrl.
                        String url = "";
                        switch (mType) {
                            case 2:
                                // Assumes the DTO carries a COLOR_VARIETY section with a non-null
                                // help URL, since the contains call below dereferences it.
                                url = dto.getCOLOR_VARIETY().getHelpUrl();

                                if (url.contains("?")) {
                                    url += "&";
                                } else {
                                    url += "?";
                                }

                                try {
                                    // Only the channel ID is URL-encoded; the id and the session
                                    // ID are appended as they are. Every Java runtime must support
                                    // UTF-8, so the catch is not expected to run.
                                    url += "id=" + mId + "&sessionID=" + NetworkConfig.getInstance().getSessionID() + "&comId=" + URLEncoder.encode(AppUtil.getChannelId(), "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                url = dto.getPROXY().getHelpUrl();

                                if (url.contains("?")) {
                                    url += "&";
                                } else {
                                    url += "?";
                                }

                                try {
                                    // Same as type 2 but without the id parameter.
                                    url += "sessionID=" + NetworkConfig.getInstance().getSessionID() + "&comId=" + URLEncoder.encode(AppUtil.getChannelId(), "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                break;
                            default:
                                break;
                        }
                        binding.webview.loadUrl(url);
                    }
                } else {
                    showToast(httpResponseWebResponse.getMessage());
                }
            }
        });
    }

    private void initView() {
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webview.setWebViewClient(new WebViewClient());
        // closeClick is read when the view is created, so setCloseClick must be called before the
        // dialog is shown; a later call never reaches the button.
        binding.placeAnOrder.setOnClickListener(closeClick);
    }

    private View.OnClickListener closeClick;

    public void setCloseClick(View.OnClickListener closeClick) {
        this.closeClick = closeClick;
    }
}
