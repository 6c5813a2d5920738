/*
 * Inflates a fresh layout on every show and fills in the title, the description and an optional
 * picture from a VipOpenInfoBean. It then shows that layout in a PopupWindow centred on the window
 * that holds parent. The close view calls dismiss, which closes the popup created by the latest
 * show call.
 */
package app.main.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.VipOpenInfoBean;

import app.common.lib.util.image.ImageLoader2;

/**
 * Centred popup that explains one VIP right: its title, picture and description.
 */
public class VipOpenInfoDialog {

    private final Context context;
    private PopupWindow popupWindow;

    public VipOpenInfoDialog(Context context) {
        this.context = context;
    }

    public void show(View parent, VipOpenInfoBean info) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_vip_open_info, null);
        ((TextView) view.findViewById(R.id.tv_vip_info_title)).setText(info.title);
        ((TextView) view.findViewById(R.id.tv_vip_info_desc)).setText(info.description);
        // With no image object, the picture view keeps whatever its layout gives it.
        if (info.image != null) {
            ImageLoader2.load(info.image.url, (ImageView) view.findViewById(R.id.iv_vip_info_image));
        }
        view.findViewById(R.id.tv_vip_info_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Sized like MessageDialog, screen width minus 60 dp: a 720 px screen at density 2 gives
        // 600 px.
        int width = context.getResources().getDisplayMetrics().widthPixels
                - (int) (60 * context.getResources().getDisplayMetrics().density);
        popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        // Does nothing before the first show.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
