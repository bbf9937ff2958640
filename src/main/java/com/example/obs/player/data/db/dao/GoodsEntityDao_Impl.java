/*
 * Implements GoodsEntityDao against goods_entity, a table of an autoincrement id and two nullable
 * strings. save and delete each run one statement in their own transaction, with the DELETE
 * prepared once and shared. select returns a LiveData whose list is read again on the query
 * executor whenever the invalidation tracker reports a change to goods_entity.
 */
package com.example.obs.player.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.obs.player.data.db.entity.GoodsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for the goods_entity table (goods the user read last).
 */
public final class GoodsEntityDao_Impl implements GoodsEntityDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapterOfGoodsEntity;

  private final SharedSQLiteStatement preparedStmtOfDelete;

  public GoodsEntityDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfGoodsEntity = new EntityInsertionAdapter<GoodsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) gives an entity with id 0 the next AUTOINCREMENT key; a non-zero id that
        // already exists fails the insert because of OR ABORT.
        return "INSERT OR ABORT INTO `goods_entity`(`id`,`goodsId`,`uid`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsEntity value) {
        stmt.bindLong(1, value.getId());
        // bindString rejects null, so a null goodsId or uid is bound as SQL NULL instead.
        if (value.getGoodsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodsId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM goods_entity WHERE goodsId = ?";
      }
    };
  }

  @Override
  public void save(GoodsEntity goodsEntity) {
    db.beginTransaction();
    try {
      insertionAdapterOfGoodsEntity.insert(goodsEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(String goodsId) {
    // The shared statement goes back to its pool in finally even when the delete throws; the
    // filter is goodsId alone, so matching rows are removed for every uid.
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    if (goodsId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, goodsId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GoodsEntity>> select(String uid) {
    // Bound once here and reused by every recompute, so the LiveData keeps following this uid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM goods_entity WHERE uid = ?", 1);
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    return new ComputableLiveData<List<GoodsEntity>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<GoodsEntity> compute() {
        if (_observer == null) {
          // Created on the first compute and kept in _observer because the tracker holds it only
          // weakly; a write to goods_entity calls invalidate, which schedules another compute.
          _observer = new InvalidationTracker.Observer("goods_entity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfGoodsId = _cursor.getColumnIndexOrThrow("goodsId");
          final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
          // The list is empty, never null, when no row has this uid.
          final List<GoodsEntity> _result = new ArrayList<GoodsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GoodsEntity _item = new GoodsEntity();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setGoodsId(_cursor.getString(_cursorIndexOfGoodsId));
            _item.setUid(_cursor.getString(_cursorIndexOfUid));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when this object is collected, since recomputes reuse the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
