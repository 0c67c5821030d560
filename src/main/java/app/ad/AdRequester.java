/*
 * Defines an ad requester that loads ads for a tag id with a ratio, a list of ad types and a list
 * of refresh ids. Results go to the ResultListener set through setListener. The single shared
 * FACTORY creates an AdProviderImpl bound to a given cache and Looper.
 */
package app.ad;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface AdRequester {

  void setListener(@NonNull ResultListener resultListener);

  @Nullable
  JsonCallback load(@NonNull String tagId, int ratio, @NonNull List<Integer> types,
      @NonNull List<String> refreshIds);

  final class RequesterFactory {
    public static final RequesterFactory INSTANCE = new RequesterFactory();

    @NonNull public AdRequester createRequester(@NonNull AdCache cache, @NonNull Looper looper) {
      return new AdProviderImpl(cache, looper);
    }
  }

  RequesterFactory FACTORY = RequesterFactory.INSTANCE;
}
