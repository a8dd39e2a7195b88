/*
 * Lists service packages with their image, name and final bill, and ticking a row's check box adds
 * that package to the shared Cart singleton or removes it. Each toggle also moves a running slot
 * time, stored through PreferenceManager, by the package's time, then broadcasts a cart-update
 * Intent. On every bind the check state is rebuilt from the cart map, so the map, not the view,
 * decides what appears ticked. Tapping the image opens ProductPopup, and the call icon opens
 * AboutUs.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.AboutUs;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.Packages;
import com.raldetor.ultrabusiness.model.PackgeSubService;
import com.raldetor.ultrabusiness.model.cart.Cart;
import com.raldetor.ultrabusiness.model.cart.CartPackage;
import com.raldetor.ultrabusiness.util.ImageUtils;
import com.raldetor.ultrabusiness.util.ProductPopup;

import java.util.List;

public class PackagesRcvAdapter extends RecyclerView.Adapter {

    private List<Packages> arrPackages;
    private Context mContext;

    public PackagesRcvAdapter(List<Packages> arrPackages, Context mContext) {
        this.arrPackages = arrPackages;
        this.mContext = mContext;
    }

    private List<PackgeSubService> packgeSubServices;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.each_package_rcv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServiceViewHolder svHolder = (ServiceViewHolder) holder;
        final Packages pkg = arrPackages.get(position);
        Log.e("PKG_ALL", " = " + pkg.toString());
        // Looks this package up in the cart by ID. A non-null result means it is already in the
        // cart, and the box is shown checked.
        CartPackage cp = Cart.getInstance().getMapPackages().get(pkg.getId());



        svHolder.textViewPackageName.setText(pkg.getName() + " @ " + pkg.getPkg_final_bill());

        Log.e("PKG_SERVICE", " = " + pkg.getService_name());
        Log.e("PKG_D", " = " + pkg.getDescription());
        Log.e("PKG_PR", " = " + pkg.getPkg_price());
        Log.e("PKG_FROM", " = " + pkg.getFromPrice());
        Log.e("PKG_TO", " = " + pkg.getToPrice());
        Log.e("PKG_Ti", " = " + pkg.getTime());
        Log.e("PKG_Tiii", " = " + pkg.getPkg_final_bill());

        Log.e("Description", " ="+pkg.getDescription());

        // A null or empty service name leaves the description blank, even when the package has a
        // description.
        if (pkg.getService_name() == null || pkg.getService_name().equals("")){

            svHolder.textViewPackageDesc.setText("");
        }
        else {
            // Commas become " + " and the description follows after one space. For example,
            // service names "Cut,Wash" with description "Quick" give "Cut + Wash Quick".
            // getDescription must be non-null here, because toString is called on it.
            String str1 = pkg.getService_name().toString().trim().replace(",", " + ");
            String str2 = str1.concat(" ");
            String str3 = str2.concat(pkg.getDescription().toString().trim());
            svHolder.textViewPackageDesc.setText(str3);
        }



        ImageUtils.loadImageWithGlide(mContext, pkg.getImageUrl(), svHolder.imageViewPackage);
        // The listener is removed before the state is restored, so setChecked during binding does
        // not call updateCartCount and change the cart or the slot time.
        svHolder.checkBox.setOnCheckedChangeListener(null);
        if (cp != null) svHolder.checkBox.setChecked(true);
        else svHolder.checkBox.setChecked(false);

        svHolder.imageViewCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast holds only when the list sits inside an AppCompatActivity. Passing 0 as
                // the enter animation means the new screen has no enter animation while the old
                // one fades out.
                AppCompatActivity context = (AppCompatActivity) view.getContext();
                Intent intent = new Intent(context, AboutUs.class);
                context.startActivity(intent);
                context.overridePendingTransition(0, R.anim.splash_fade_out);
            }
        });


        svHolder.imageViewPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductPopup.showInPopup(mContext, pkg.getName(), pkg.getDescription(), pkg.getImageUrl(),"pa");
            }
        });

        svHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked passes qty 1 and unchecked passes 0. updateCartCount treats any qty
                // above 0 as an add.
                if (isChecked) {
                    updateCartCount(arrPackages.get(position), 1);
                } else {
                    updateCartCount(arrPackages.get(position), 0);
                }

            }
        });
    }


    /**
     * Adds or removes pkgs in the cart and moves the stored slot time by pkgs.getTime(). That
     * value must parse as an int, or Integer.parseInt throws NumberFormatException before the cart
     * is touched. For example, with 30 stored, adding a package of 45 stores 75, and removing it
     * again leaves 30.
     */
    private void updateCartCount(Packages pkgs, int qty) {

        if (qty>0){
            // A stored value of zero or below is overwritten with this package's time rather than
            // added to. A leftover negative therefore never lowers a new total.
            if (PreferenceManager.getSlotTime(mContext) <=0){

                PreferenceManager.setSlotTime(mContext,Integer.parseInt(pkgs.getTime()));
                Log.e("TIME_SLOT_PACKAGE_VAL1", " = " + Integer.parseInt(pkgs.getTime()));
                // put replaces any entry with the same ID, so the cart holds at most one
                // CartPackage per package.
                Cart.getInstance().getMapPackages().put(pkgs.getId(), new CartPackage(pkgs, qty));
                Log.e("PACKAGE_VALUES_INSERT", " = " + pkgs + " ," + qty);
            }
            else {

                int gettime=PreferenceManager.getSlotTime(mContext);
                Log.e("TIME_SLOT_PACKAGE_VAL2", " = " + gettime+" = "+pkgs.getTime());
                PreferenceManager.setSlotTime(mContext,gettime+Integer.parseInt(pkgs.getTime()));
                Log.e("TIME_SLOT_PACKAGE++", " = " + PreferenceManager.getSlotTime(mContext));
                Cart.getInstance().getMapPackages().put(pkgs.getId(), new CartPackage(pkgs, qty));
                Log.e("PACKAGE_VALUES_INSERT", " = " + pkgs + " ," + qty);
            }
        }
        else {
            // Subtracts only when something positive is stored. If the package's time exceeds the
            // stored value, the result goes negative: 30 - 45 stores -15, which the next add then
            // overwrites.
            if (PreferenceManager.getSlotTime(mContext)>0){
                PreferenceManager.setSlotTime(mContext,PreferenceManager.getSlotTime(mContext)-Integer.parseInt(pkgs.getTime()));
                Log.e("TIME_SLOT_PACKAGE--", " = " + PreferenceManager.getSlotTime(mContext));

                Log.e("TIME_SLOT_PACKAGE_VAL3", " = " + Integer.parseInt(pkgs.getTime()));
                Cart.getInstance().getMapPackages().remove(pkgs.getId());
            }
            else {

                // With nothing positive stored, the slot time is pinned at 0, and the package is
                // still removed from the cart.
                PreferenceManager.setSlotTime(mContext,0);
                Log.e("TIME_SLOT_PACKAGE--", " = " + PreferenceManager.getSlotTime(mContext));
                Log.e("TIME_SLOT_PACKAGE_VAL4", " = " + Integer.parseInt(pkgs.getTime()));
                Cart.getInstance().getMapPackages().remove(pkgs.getId());
            }
        }
        // Sent after every add or remove, so receivers registered for this action learn that the
        // cart changed.
        mContext.sendBroadcast(new Intent("com.raldetor.salonadmin.cart_update"));
    }

    @Override
    public int getItemCount() {
        return arrPackages.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageViewPackage, imageViewCall;
        private CheckBox checkBox;
        private TextView textViewPackageName, textViewPackageDesc;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);

            imageViewPackage = itemView.findViewById(R.id.imageViewPackage);
            imageViewCall = itemView.findViewById(R.id.imageViewCall);
            checkBox = itemView.findViewById(R.id.checkBox);
            textViewPackageName = itemView.findViewById(R.id.textViewPackageName);
            textViewPackageDesc = itemView.findViewById(R.id.textViewPackageDesc);
        }
    }
}
