/*
 * Defines storage for AdInfo entries by position id, with methods to add, replace, look up one
 * entry, list all entries and clear them.
 */
package app.ad;

import androidx.annotation.NonNull;

import java.util.List;

public interface AdCache {

  void put(@NonNull String posId, @NonNull AdInfo adInfo);

  void replace(@NonNull String posId, @NonNull AdInfo adInfo);

  AdInfo get(@NonNull String posId);

  @NonNull List<AdInfo> getAll();

  void clear();
}
