/*
 * Backs a list or drop-down whose items are shown as text, and narrows them by a typed prefix.
 * getView and getDropDownView both go through createViewFromResource, which reuses or inflates a
 * row and sets the item's text. getFilter hands out one lazily made ArrayFilter. On its first run
 * it snapshots the current list into originalObjects under lock, and from then on it filters that
 * snapshot. publishResults then swaps the filtered copy into objects and notifies observers.
 */
package com.alneto.search.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterArrayAdapter<T> extends BaseAdapter implements Filterable {

    /**
     * The list currently shown. init stores the caller's list itself, and publishResults later
     * replaces it with a filtered copy, so getCount and getItem follow the latest filter result.
     */
    private List<T> objects;
    /**
     * Guards the copies made to and from originalObjects inside performFiltering, which Filter
     * runs on a worker thread.
     */
    private final Object lock = new Object();
    private int resourceId;
    /**
     * Zero means the inflated view itself is the TextView; both constructors pass zero.
     */
    private int fieldId = 0;
    private boolean dataDirty = true;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Snapshot taken on the first filter run and null until then; every later filter, including an
     * empty prefix, starts from this copy.
     */
    private ArrayList<T> originalObjects;
    private ArrayFilter filter;
    private int dropDownResourceId;

    public FilterArrayAdapter(Context context, int resource, List<T> objects) {
        init(context, resource, 0, objects);
    }

    public FilterArrayAdapter(Context context, int resource, T[] objects) {
        init(context, resource, 0, Arrays.asList(objects));
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        dataDirty = true;
    }

    private void init(Context context, int resource, int textViewResourceId, List<T> objects) {
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list row and the drop-down row use the same layout resource.
        dropDownResourceId = resource;
        resourceId = resource;
        this.objects = objects;
        fieldId = textViewResourceId;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public T getItem(int i) {
        return objects.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        return createViewFromResource(i, view, viewGroup, resourceId);
    }

    private View createViewFromResource(int position, View convertView, ViewGroup parent,
                                        int resource) {
        View view;
        TextView text;

        // Reuses the recycled row when one is given, so inflation happens only for new rows.
        if (convertView == null) {
            view = inflater.inflate(resource, parent, false);
        } else {
            view = convertView;
        }

        // A ClassCastException from either cast becomes an IllegalStateException, so a layout
        // whose root or field is not a TextView fails when a row is bound.
        try {
            if (fieldId == 0) {
                //  If no custom field is assigned, assume the whole resource is a TextView
                text = (TextView) view;
            } else {
                //  Otherwise, find the TextView field within the layout
                text = (TextView) view.findViewById(fieldId);
            }
        } catch (ClassCastException e) {
            Log.e("ArrayAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException(
                    "ArrayAdapter requires the resource ID to be a TextView", e);
        }

        // CharSequence items keep any styling; other items show their toString, e.g. an Integer 42
        // shows as "42".
        T item = getItem(position);
        if (item instanceof CharSequence) {
            text.setText((CharSequence)item);
        } else {
            text.setText(item.toString());
        }

        return view;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return createViewFromResource(i, view, viewGroup, dropDownResourceId);
    }

    @Override
    public Filter getFilter() {
        // Made once per adapter, so repeated filter calls share the same ArrayFilter and its
        // snapshot.
        if (filter == null) {
            filter = new ArrayFilter();
        }
        return filter;
    }

    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // Copies objects as it stands at the first filter call; nothing in this class
            // refreshes this copy afterwards.
            if (originalObjects == null) {
                synchronized (lock) {
                    originalObjects = new ArrayList<T>(objects);
                }
            }

            // A null or empty prefix returns a fresh copy of the full snapshot, undoing earlier
            // filters.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<T> list;
                synchronized (lock) {
                    list = new ArrayList<T>(originalObjects);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Both sides are lowercased, so matching ignores case.
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<T> values;
                synchronized (lock) {
                    values = new ArrayList<T>(originalObjects);
                }

                final int count = values.size();
                final ArrayList<T> newValues = new ArrayList<T>();

                for (int i = 0; i < count; i++) {
                    final T value = values.get(i);
                    final String valueText = value.toString().toLowerCase();

                    // First match against the whole, non-splitted value
                    if (valueText.startsWith(prefixString)) {
                        newValues.add(value);
                    } else {
                        // Otherwise the value matches if any space-separated word contains the
                        // prefix anywhere; e.g. prefix "ar" keeps "New Harbor" through "harbor".
                        // The break keeps a value from being added twice.
                        final String[] words = valueText.split(" ");
                        for (String word : words) {
                            if (word.indexOf(prefixString) != -1) {
                                newValues.add(value);
                                break;
                            }
                        }
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults results) {
            // The result replaces objects even when it is empty. A non-empty result refreshes the
            // views, while an empty one shows a long toast and marks the data set invalid.
            objects = (List<T>)results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                Toast.makeText(context, "没有数据", Toast.LENGTH_LONG).show();
                notifyDataSetInvalidated();
            }
        }
    }

}
