/*
 * Room-style data access for the splash_screen_entity table, built once per database. The
 * constructor prepares a shared INSERT adapter and a shared DELETE statement that save and delect
 * reuse, each wrapped in its own transaction. select builds a LiveData that runs its query on the
 * database's query executor, registers itself with the invalidation tracker on first run, and
 * re-queries whenever the table changes, so a delect followed by save reaches active observers as
 * a fresh value.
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

import com.example.obs.player.data.db.entity.SplashScreenEntity;

import java.util.Set;

public final class SplashScreenDao_Impl implements SplashScreenDao {
  private final RoomDatabase db;

  /**
   * Reused for every save; it builds the INSERT once and binds each entity's fields into the same
   * compiled statement.
   */
  private final EntityInsertionAdapter insertionAdapterOfSplashScreenEntity;

  /**
   * Holds the compiled table-wide DELETE so repeated delect calls do not recompile the SQL.
   */
  private final SharedSQLiteStatement preparedStmtOfDelect;

  public SplashScreenDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfSplashScreenEntity = new EntityInsertionAdapter<SplashScreenEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a local_id of 0 into NULL, so an entity that was never given an id
        // inserts NULL into that column; OR ABORT makes a constraint conflict throw instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `splash_screen_entity`(`local_id`,`img`,`url`,`tt`,`sec`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SplashScreenEntity value) {
        // Parameter positions 1 to 5 must match the column order in the INSERT text above; null
        // strings are bound as SQL NULL because a null cannot be passed to bindString.
        stmt.bindLong(1, value.getLocal_id());
        if (value.getImg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImg());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getTt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTt());
        }
        stmt.bindLong(5, value.getSec());
      }
    };
    this.preparedStmtOfDelect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from splash_screen_entity";
        return _query;
      }
    };
  }

  @Override
  public void save(SplashScreenEntity sep) {
    db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the insert back.
      insertionAdapterOfSplashScreenEntity.insert(sep);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delect() {
    // The statement is acquired before the transaction and released in finally, after
    // endTransaction, so it goes back to the shared pool even when the delete fails.
    final SupportSQLiteStatement _stmt = preparedStmtOfDelect.acquire();
    db.beginTransaction();
    try {
      // With no WHERE clause this removes all rows, leaving select to emit null until the next
      // save.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDelect.release(_stmt);
    }
  }

  @Override
  public LiveData<SplashScreenEntity> select() {
    final String _sql = "select * from splash_screen_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the query executor, not on the caller's thread; getLiveData at the end hands
    // out the observable result.
    return new ComputableLiveData<SplashScreenEntity>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected SplashScreenEntity compute() {
        // The observer is created only on the first compute, so repeated invalidations do not
        // register duplicates; it is held weakly, so this field keeps it alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("splash_screen_entity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to splash_screen_entity marks the data stale, which schedules compute
              // again.
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfImg = _cursor.getColumnIndexOrThrow("img");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfTt = _cursor.getColumnIndexOrThrow("tt");
          final int _cursorIndexOfSec = _cursor.getColumnIndexOrThrow("sec");
          final SplashScreenEntity _result;
          // Only the first row is mapped; with an empty table the LiveData value is null, so
          // observers must check for it.
          if(_cursor.moveToFirst()) {
            _result = new SplashScreenEntity();
            final int _tmpLocal_id;
            _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
            _result.setLocal_id(_tmpLocal_id);
            final String _tmpImg;
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
            _result.setImg(_tmpImg);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _result.setUrl(_tmpUrl);
            final String _tmpTt;
            _tmpTt = _cursor.getString(_cursorIndexOfTt);
            _result.setTt(_tmpTt);
            final int _tmpSec;
            _tmpSec = _cursor.getInt(_cursorIndexOfSec);
            _result.setSec(_tmpSec);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned to its pool only when this object is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
