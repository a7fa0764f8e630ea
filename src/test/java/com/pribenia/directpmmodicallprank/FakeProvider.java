/*
 * One set of static columns and rows answers every query, whatever the URI, projection, selection
 * or order. serve replaces that set and then registers the class for an authority, so a later
 * serve changes the answers of providers registered earlier. Writes always report success: an
 * insert returns the given URI with id 1, and update and delete report one row. openFile hands out
 * a new empty temporary file on each call, so an app can write to the URI an insert returned.
 */
package com.pribenia.directpmmodicallprank;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;

/**
 * The host's part where the app reads a system provider Robolectric lacks (media store, contacts):
 * every query answers with the rows a test gives, an insert gets an id and a file to write.
 */
public class FakeProvider extends ContentProvider {
    /**
     * Static because Robolectric creates the provider instance itself, and serve has no other way
     * to pass data to it.
     */
    private static String[] columns;
    private static Object[][] rows;

    /** Registers the provider for authority, answering queries with these columns and rows. */
    public static void serve(String authority, String[] columns, Object[]... values) {
        FakeProvider.columns = columns;
        rows = values;
        Robolectric.setupContentProvider(FakeProvider.class, authority);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // With no row values given, the cursor has the columns but zero rows; each row's length
        // must match the columns or addRow throws.
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, 1);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) {
        try {
            // parseMode turns strings such as "r", "w" or "rw" into open flags; an IOException
            // surfaces as an unchecked exception.
            File file = File.createTempFile("provided", null);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
