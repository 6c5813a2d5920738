/*
 * Adapter for a row of top menu entries on the user's own page, each showing a MenuEntity icon and
 * name. The tap action is chosen by adapter position, not by the entry. Positions 0 to 3 open, in
 * order, the VIP center, real-person verification, price settings and a browser page; later
 * positions do nothing. The user passed in decides whether verification opens and which browser
 * page is shown.
 */
package app.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarel.explainapp.module.face.RealVerifyAct;
import com.ralrarel.explainapp.module.mine.VipCenterActivity;
import com.fengyan.liaoleme.R;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import app.guard.model.MenuEntity;
import app.guard.model.UserInfo2;
import app.navigation.Navigator;
import app.base.common.util.ToastUtil;
import app.common.lib.util.image.ImageLoader2;

import java.util.List;

public class MineTopAdapter extends RecyclerView.Adapter {

    /**
     * Used for the item count and for binding. It must not be null, because getItemCount calls
     * size on it.
     */
    public List<MenuEntity> items;
    public Context context;
    /**
     * May be null. Verification then only shows the toast, and position 3 opens the earnings page.
     */
    public UserInfo2 user;

    public MineTopAdapter(Context context, UserInfo2 user, List<MenuEntity> items) {
        this.context = context;
        this.user = user;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Views are looked up on every bind because the holder created here keeps no references to
        // them.
        ImageView icon = holder.itemView.findViewById(R.id.ic_picture);
        TextView name = holder.itemView.findViewById(R.id.ic_gn_name);
        ImageLoader2.loadIcon(items.get(position).getIcon(), icon);
        name.setText(items.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the position captured when the row was bound, so the action follows the
                // slot, not the entry's content.
                switch (position) {
                    case 0:
                        context.startActivity(new Intent(context, VipCenterActivity.class));
                        break;
                    case 1:
                        /**
                         * 跳转真人认证
                         */
                        if (user == null || user.getVerifyStatus() != 0) {
                            ToastUtil.show("你已认证过了");
                        } else {
                            context.startActivity(new Intent(context, RealVerifyAct.class));
                        }
                        break;
                    case 2:
                        Navigator.openPriceSetting(context);
                        break;
                    case 3:
                        // accountType 1 opens the page titled task_center. Any other type, or a
                        // null user, opens the page titled my_earnings.
                        if (user != null && user.getAccountType() == 1) {
                            Navigator.openBrowser(context, "https://app.example/user/task_center.php", context.getString(R.string.task_center), true);
                        } else {
                            Navigator.openBrowser(context, "https://app.example/pay/income.php", context.getString(com.jpushlib.R.string.my_earnings), true);
                        }
                        break;
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent so layout params apply, but not attached; the RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_top, viewGroup, false);
        return new BaseViewHolder(view);
    }
}
