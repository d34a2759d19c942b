/*
 * Builds the picker screen in code from Matisse.spec: a button bar with camera, original and send
 * over a grid of media store rows. load fills items once at creation. toggle edits selected and
 * notifies the selection listener, and refresh redraws the send label and cell marks from those
 * two lists. The screen closes through send, with the picked Items in the result, or through a
 * finished camera capture, with a one-entry path list instead. Each result fills only one of the
 * two Matisse extras.
 */
package com.calneto.guqu.imchat.view.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.calneto.guqu.imchat.view.matisse.Matisse;
import com.calneto.guqu.imchat.view.matisse.MimeType;
import com.calneto.guqu.imchat.view.matisse.internal.entity.Item;
import com.calneto.guqu.imchat.view.matisse.internal.utils.PathUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The picker Matisse.forResult opens: a grid of the device's images and videos of the chosen types,
 * newest first. A tap marks or unmarks one (up to maxSelectable); "发送" returns the marked items,
 * "拍照" returns the path of a new photo instead.
 */
public class MatisseActivity extends Activity {

    /**
     * Request code of the camera intent, told apart from other results in onActivityResult.
     */
    private static final int REQUEST_CAPTURE = 24;
    private static final String STATE_PHOTO = "state_photo";

    private Matisse spec;
    private final ArrayList<Item> items = new ArrayList<>();
    /**
     * selected holds the very objects in items; Item does not override equals, so contains and
     * remove match by identity.
     */
    private final ArrayList<Item> selected = new ArrayList<>();
    private BaseAdapter adapter;
    private Button send;
    private CheckBox original;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matisse.spec is set only by forResult; without it there are no settings, so the screen
        // closes at once.
        spec = Matisse.spec;
        if (spec == null) {
            finish();
            return;
        }
        // Restores the pending photo path after the activity is recreated while the camera app
        // runs; without it onActivityResult would find photo null and drop the shot.
        if (savedInstanceState != null && savedInstanceState.getString(STATE_PHOTO) != null) {
            photo = new File(savedInstanceState.getString(STATE_PHOTO));
        }
        setRequestedOrientation(spec.orientation);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        // The camera button needs a capture strategy too, since capture reads its folder choice
        // and FileProvider authority.
        if (spec.capture && spec.captureStrategy != null) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> capture());
            bar.addView(camera);
        }
        if (spec.originalEnable) {
            original = new CheckBox(this);
            original.setText("原图");
            original.setOnCheckedChangeListener((b, checked) -> {
                if (spec.onCheckedListener != null) spec.onCheckedListener.onCheck(checked);
            });
            bar.addView(original);
        }
        send = new Button(this);
        send.setOnClickListener(v -> send());
        bar.addView(send);
        root.addView(bar);

        GridView grid = new GridView(this);
        // Example: on a 1080 pixel wide screen with no expected size, columns are 270 pixels and
        // AUTO_FIT gives four of them.
        int column = spec.gridExpectedSize > 0 ? spec.gridExpectedSize : getResources().getDisplayMetrics().widthPixels / 4;
        grid.setColumnWidth(column);
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // With the default scale 0.5, a 270 pixel column loads 135 pixel thumbnails that the cell
        // then stretches to fill.
        int thumb = (int) (column * spec.thumbnailScale);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return items.get(position).id;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(MatisseActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, column));
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Item item = items.get(position);
                spec.imageEngine.loadThumbnail(MatisseActivity.this, thumb, cell, item.getContentUri());
                // A picked cell is dimmed to 0.4 alpha over a red background; each redraw
                // recomputes this, so recycled cells lose an old mark.
                cell.setAlpha(selected.contains(item) ? 0.4f : 1f);
                cell.setBackgroundColor(selected.contains(item) ? Color.RED : Color.TRANSPARENT);
                return cell;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(items.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        load();
        refresh();
    }

    /** Reads the media store rows of the chosen MIME types, the type names passed as parameters. */
    private void load() {
        // Type names are passed as query arguments, one "?" each; two types give "mime_type IN
        // (?,?)".
        String[] types = new String[spec.mimeTypes.size()];
        int i = 0;
        for (MimeType type : spec.mimeTypes) types[i++] = type.getMimeTypeName();
        String selection = MediaStore.MediaColumns.MIME_TYPE + " IN (" + TextUtils.join(",", java.util.Collections.nCopies(types.length, "?")) + ")";
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE};
        // Rows come newest-modified first, and a null cursor leaves the list empty.
        try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, selection, types,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                items.add(new Item(cursor.getLong(0), cursor.getString(1), cursor.getLong(2)));
            }
        }
    }

    private void toggle(Item item) {
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() >= spec.maxSelectable) {
            Toast.makeText(this, "最多只能选择" + spec.maxSelectable + "个文件", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(item);
        }
        // The listener gets the whole current selection after each change. A path is null for a
        // row PathUtils can no longer find.
        if (spec.onSelectedListener != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            ArrayList<String> paths = new ArrayList<>();
            for (Item s : selected) {
                uris.add(s.getContentUri());
                paths.add(PathUtils.getPath(this, s.getContentUri()));
            }
            spec.onSelectedListener.onSelected(uris, paths);
        }
        refresh();
    }

    private void refresh() {
        // Example: two picks show "发送(2)"; with none the button is disabled, so an empty result
        // cannot be sent.
        send.setText("发送(" + selected.size() + ")");
        send.setEnabled(!selected.isEmpty());
        adapter.notifyDataSetChanged();
    }

    /** With the original box ticked, a file over maxOriginalSize MB stops the sending. */
    private void send() {
        // The size limit is checked only when the original box exists and is ticked, and only when
        // the limit is above zero.
        if (original != null && original.isChecked() && spec.maxOriginalSize > 0) {
            for (Item item : selected) {
                // Widening to long keeps the product from overflowing int; 10 MB gives 10,485,760
                // bytes.
                if (item.size > spec.maxOriginalSize * 1024L * 1024L) {
                    Toast.makeText(this, "原图不能大于" + spec.maxOriginalSize + "M", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // Only the item extra is set, so obtainPathResult returns null for this result.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_ITEM, new ArrayList<>(selected)));
        finish();
    }

    private void capture() {
        File dir = spec.captureStrategy.isPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // If there is no storage folder or it cannot be created, the tap does nothing.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) return;
        // The file name uses a US-locale date-time to the second, keeping the digits ASCII.
        photo = new File(dir, "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
        // The camera app writes through this content uri, and the grant flags let it write and
        // read the file.
        Uri uri = FileProvider.getUriForFile(this, spec.captureStrategy.authority, photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Without an app that handles image capture, nothing is started and photo keeps the unused
        // file path.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photo != null) outState.putString(STATE_PHOTO, photo.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves the picker open with its selection intact.
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && photo != null) {
            // Only the public Pictures folder is scanned into the media store; a photo in the
            // app's own folder is returned by path alone.
            if (spec.captureStrategy.isPublic) {
                MediaScannerConnection.scanFile(this, new String[]{photo.getAbsolutePath()}, null, null);
            }
            ArrayList<String> paths = new ArrayList<>();
            paths.add(photo.getAbsolutePath());
            // Only the path extra is set, so obtainItemResult returns null for a camera result.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
            finish();
        }
    }
}
