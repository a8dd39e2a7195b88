/*
 * Binds a list of products to rows showing name, price, description and image; the rows have no
 * click handling.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.model.Product;
import com.raldetor.ultrabusiness.util.ImageUtils;

import java.util.List;

// Products are only shown (no cart): ProductsFragment has no proceed button, SearchResultsFragment hides it
public class ProductsRcvAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so changes the caller makes to this list appear only after a notify
     * method is called on the adapter.
     */
    private List<Product> arrProducts;
    /**
     * Used for the currency string and passed to ImageUtils.loadImageWithGlide.
     */
    private Context mContext;

    public ProductsRcvAdapter(List<Product> arrProducts, Context mContext) {
        this.arrProducts = arrProducts;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_product_rcv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        Product product = arrProducts.get(position);
        productHolder.textViewProductName.setText(product.getName());
        // The price appears as the R.string.Rs text, a space, then the raw price string.
        productHolder.textViewProductPrice.setText(mContext.getString(R.string.Rs) + " " + product.getPrice());
        productHolder.textViewProductDesc.setText(product.getDescription());
        // Runs on every bind, so a recycled holder is given this product's image URL each time.
        ImageUtils.loadImageWithGlide(mContext, product.getImageUrl(), productHolder.imageViewProduct);
    }

    @Override
    public int getItemCount() {
        return arrProducts.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageViewProduct;
        private TextView textViewProductName, textViewProductPrice, textViewProductDesc;

        public ProductViewHolder(View itemView) {
            super(itemView);
            imageViewProduct = itemView.findViewById(R.id.imageViewProduct);
            textViewProductName = itemView.findViewById(R.id.textViewProductName);
            textViewProductPrice = itemView.findViewById(R.id.textViewProductPrice);
            textViewProductDesc = itemView.findViewById(R.id.textViewProductDesc);
        }
    }
}
