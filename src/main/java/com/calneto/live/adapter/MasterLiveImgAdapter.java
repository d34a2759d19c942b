/*
 * Backs an image picker list. Each entity is either a chosen image with a delete button or, when
 * its URL contains "emptyUrl", an add slot offering camera and gallery. Add taps and deletions are
 * reported through ReleaseLiveOnclickListner. A deletion also removes the entity from the
 * inherited datas list before the callback runs.
 */
package com.calneto.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.live.R;
import com.calneto.live.model.MasterTip_Stock;

public class MasterLiveImgAdapter extends CalneToBaseAdapter<MasterTip_Stock.Entity> {


    public MasterLiveImgAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Callbacks for the host: two ask it to add an image, and deleteImg says which entity left the
     * list and from which position.
     */
    public interface ReleaseLiveOnclickListner {
        void addImgFromCamear();

        void addImgFromGallery();

        void deleteImg(View view, MasterTip_Stock.Entity entity, int pos);
    }

    private ReleaseLiveOnclickListner releaseLiveOnclickListner;

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        super.getView(position, view, viewGroup);
        ViewHolderImg viewHolderImg;
        MasterTip_Stock.Entity entity = (MasterTip_Stock.Entity) getItem(position);
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.live_selectimg, viewGroup, false);
            viewHolderImg = new ViewHolderImg(view);
            view.setTag(viewHolderImg);
        } else {
            viewHolderImg = (ViewHolderImg) view.getTag();
        }
        bindDataImg(position, entity, viewHolderImg);
        return view;
    }

    /**
     * Chooses the cell layout from the entity's URL, which must not be null, since contains is
     * called on it.
     */
    private void bindDataImg(final int position, final MasterTip_Stock.Entity entity, ViewHolderImg viewHolderImg) {
        // Both views are tagged with the URL bound in this pass, so the tag always names the
        // picture the cell now shows.
        viewHolderImg.selectImg.setTag(entity.getImgUrl());//预防图片重复
        viewHolderImg.deleteImg.setTag(entity.getImgUrl());//预防图片重复

        // Any URL containing the marker, such as "a/emptyUrl", counts as the add slot, and no
        // image is loaded for it.
        if (entity.getImgUrl().contains("emptyUrl")) {
            viewHolderImg.toSelectImgLin.setVisibility(View.VISIBLE);
            viewHolderImg.selectedImgLin.setVisibility(View.GONE);
            viewHolderImg.cameraImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (releaseLiveOnclickListner != null)
                        releaseLiveOnclickListner.addImgFromCamear();
                }
            });

            viewHolderImg.galleryImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (releaseLiveOnclickListner != null)
                        releaseLiveOnclickListner.addImgFromGallery();
                }
            });
        } else {
            viewHolderImg.toSelectImgLin.setVisibility(View.GONE);
            viewHolderImg.selectedImgLin.setVisibility(View.VISIBLE);
            viewHolderImg.selectImg.setImageURI(entity.getImgUrl());

            // Delete removes the entity at the position captured at bind time and redraws before
            // calling deleteImg, so the host sees the shortened list. For example, deleting
            // position 1 of three leaves two items and passes 1.
            viewHolderImg.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datas.remove(position);
                    notifyDataSetChanged();
                    if (releaseLiveOnclickListner != null) {
                        releaseLiveOnclickListner.deleteImg(v, entity, position);
                    }
                }
            });
        }
    }


    public void setReleaseLiveOnclickListner(ReleaseLiveOnclickListner releaseLiveOnclickListner) {
        this.releaseLiveOnclickListner = releaseLiveOnclickListner;
    }

    /**
     * Caches the views of both cell states; only one state's container is visible at a time.
     */
    class ViewHolderImg {
        ViewHolderImg(View view) {
            selectImg = (SimpleDraweeView) view.findViewById(R.id.selectImg);
            deleteImg = (ImageView) view.findViewById(R.id.deleteImg);
            selectedImgLin = (FrameLayout) view.findViewById(R.id.selectedImgLin);

            cameraImg = (TextView) view.findViewById(R.id.cameraImg);
            galleryImg = (TextView) view.findViewById(R.id.galleryImg);
            toSelectImgLin = (LinearLayout) view.findViewById(R.id.toSelectImgLin);

        }

        SimpleDraweeView selectImg;
        ImageView deleteImg;
        FrameLayout selectedImgLin;

        TextView cameraImg;
        TextView galleryImg;
        LinearLayout toSelectImgLin;
    }
}
