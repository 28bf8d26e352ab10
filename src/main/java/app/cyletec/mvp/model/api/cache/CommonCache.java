/*
 * Declares RxCache providers that wrap a network Observable so its result can be stored, keyed by
 * a DynamicKey and dropped on demand through an EvictProvider.
 */
package app.cyletec.mvp.model.api.cache;

import app.cyletec.mvp.model.entiry.BaseResponseData;
import app.cyletec.mvp.model.entiry.BookDetail;
import app.cyletec.mvp.model.entiry.DiscoverData;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

public interface CommonCache {
  Observable<Object> cacheDiscoverHome(Observable<BaseResponseData<DiscoverData>> observable, DynamicKey dynamicKey, EvictProvider evictProvider);

  /**
   * The bookId key keeps each book's entry separate; results come back as Observable<Object>, so
   * callers must cast.
   */
  Observable<Object> findBookDetail(Observable<BookDetail> observable, DynamicKey bookId, EvictProvider evictProvider);
}
