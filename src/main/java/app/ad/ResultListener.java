/*
 * Receives the AdInfo list produced by a request. The list may be null.
 */
package app.ad;

import androidx.annotation.Nullable;

import java.util.List;

public interface ResultListener {

  void onResult(@Nullable List<AdInfo> adInfos);
}
