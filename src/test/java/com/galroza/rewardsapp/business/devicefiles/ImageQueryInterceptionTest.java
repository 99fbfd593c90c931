package com.galroza.rewardsapp.business.devicefiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.brisario.mobileprotect.IndividualConfig;
import com.brisario.mobileprotect.MobileProtect;
import com.brisario.mobileprotect.model.MobileProtectDbHandler;
import com.brisario.mobileprotect.model.SdkEvent;
import com.galroza.rewardsapp.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The camera roll's MediaStore query, woven with the SDK's content resolver aspect. */
@RunWith(RobolectricTestRunner.class)
public class ImageQueryInterceptionTest {
    public static class ImagesProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{"/sdcard/DCIM/ticket.jpg"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        if (MobileProtect._hostApplication != app) {
            MobileProtect.init(app, R.xml.mobileprotect_config);
        }
        Robolectric.setupContentProvider(ImagesProvider.class, MediaStore.AUTHORITY);
    }

    private List<String> photoEvents() throws Exception {
        List<String> types = new ArrayList<>();
        for (SdkEvent event : new MobileProtectDbHandler(app).getAllSdkEvents()) {
            if ("PHOTO_ACCESS".equals(event.getEventContext().getEventContextJson().optString("sensitive_api_name"))) {
                assertEquals("false", event.getEventContext().getEventContextJson().getString("is_from_sdk"));
                types.add(event.getEventType());
            }
        }
        return types;
    }

    @Test
    public void configuredQueryIsReportedAndStillReadsTheImages() throws Exception {
        List<Image> images = new ResourcesModelImpl(app).getAllImages().blockingGet();

        assertEquals(1, images.size());
        assertEquals("/sdcard/DCIM/ticket.jpg", images.get(0).getPath());
        List<String> types = photoEvents();
        assertTrue(types.contains("SENSITIVE_API_REQUESTED"));
        assertTrue(!types.contains("SENSITIVE_API_BLOCKED"));
    }

    @Test
    public void enabledPhotoAccessBlocksTheQuery() throws Exception {
        IndividualConfig photoAccess = MobileProtect._config.getIndividualConfigMap().get("PhotoAccess");
        photoAccess.setEnabled(true);
        try {
            assertTrue(new ResourcesModelImpl(app).getAllImages().blockingGet().isEmpty());
            assertTrue(photoEvents().contains("SENSITIVE_API_BLOCKED"));
        } finally {
            photoAccess.setEnabled(false);
        }
    }
}
