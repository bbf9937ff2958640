/*
 * Implements LoginInfoDao against login_info_entity, a table of fourteen nullable text columns
 * with no primary key. save inserts a row and delete empties the table. select and select2 both go
 * through read, which builds one entity from the first row. select wraps that read in a LiveData
 * recomputed after table changes; select2 runs it once and releases its query at once. A second
 * save without delete leaves two rows, and the query has no ORDER BY to fix which one read
 * returns.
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

import com.example.obs.player.data.db.entity.LoginInfoEntity;

import java.util.Set;

/**
 * Room DAO for the login_info_entity table (one row: the last login).
 */
public final class LoginInfoDao_Impl implements LoginInfoDao {
  /**
   * Index i here matches the setter fed from _v[i] in read, so adding a column means changing this
   * array, the INSERT list, bind and read together.
   */
  private static final String[] COLUMNS = {"id", "nn", "cs", "ct", "ex", "na", "loginKey", "hp", "lt", "n", "sa", "ut", "iv", "in"};

  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapterOfLoginInfoEntity;

  private final SharedSQLiteStatement preparedStmtOfDelete;

  public LoginInfoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfLoginInfoEntity = new EntityInsertionAdapter<LoginInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // id is a text column with no autoincrement key, so unlike the other tables it is bound as
        // given, without nullif.
        return "INSERT OR ABORT INTO `login_info_entity`(`id`,`nn`,`cs`,`ct`,`ex`,`na`,`loginKey`,`hp`,`lt`,`n`,`sa`,`ut`,`iv`,`in`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginInfoEntity value) {
        // Element i binds to placeholder i + 1, so the order must follow the INSERT list; for
        // example loginKey at index 6 binds to 7.
        final String[] _values = {value.getId(), value.getNn(), value.getCs(), value.getCt(), value.getEx(), value.getNa(),
            value.getLoginKey(), value.getHp(), value.getLt(), value.getN(), value.getSa(), value.getUt(), value.getIv(), value.getIn()};
        for (int i = 0; i < _values.length; i++) {
          if (_values[i] == null) {
            stmt.bindNull(i + 1);
          } else {
            stmt.bindString(i + 1, _values[i]);
          }
        }
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM login_info_entity";
      }
    };
  }

  @Override
  public void save(LoginInfoEntity loginInfoEntity) {
    db.beginTransaction();
    try {
      insertionAdapterOfLoginInfoEntity.insert(loginInfoEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // No WHERE clause, so every row goes; the statement returns to its pool in finally even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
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
  public LiveData<LoginInfoEntity> select() {
    // Zero bind arguments; the same statement serves every recompute and is released only in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM login_info_entity", 0);
    return new ComputableLiveData<LoginInfoEntity>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LoginInfoEntity compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("login_info_entity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds the observer weakly, so the _observer field keeps it alive while
          // this LiveData exists.
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        return read(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Queries synchronously on the calling thread, and Room's query check makes this throw on the
   * main thread because the builder does not allow it there.
   */
  @Override
  public LoginInfoEntity select2() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM login_info_entity", 0);
    try {
      return read(_statement);
    } finally {
      // Released in finally whether or not read throws, unlike the LiveData form that keeps its
      // query.
      _statement.release();
    }
  }

  /**
   * Reads the first row, or null when the table is empty.
   */
  private LoginInfoEntity read(RoomSQLiteQuery _statement) {
    final Cursor _cursor = db.query(_statement);
    try {
      // An empty table yields null, so both select forms can deliver null and callers must check
      // for it.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final String[] _v = new String[COLUMNS.length];
      for (int i = 0; i < COLUMNS.length; i++) {
        // Each column is found by name and read as a string; SQL NULL comes back as null.
        _v[i] = _cursor.getString(_cursor.getColumnIndexOrThrow(COLUMNS[i]));
      }
      final LoginInfoEntity _result = new LoginInfoEntity();
      _result.setId(_v[0]);
      _result.setNn(_v[1]);
      _result.setCs(_v[2]);
      _result.setCt(_v[3]);
      _result.setEx(_v[4]);
      _result.setNa(_v[5]);
      _result.setLoginKey(_v[6]);
      _result.setHp(_v[7]);
      _result.setLt(_v[8]);
      _result.setN(_v[9]);
      _result.setSa(_v[10]);
      _result.setUt(_v[11]);
      _result.setIv(_v[12]);
      _result.setIn(_v[13]);
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
