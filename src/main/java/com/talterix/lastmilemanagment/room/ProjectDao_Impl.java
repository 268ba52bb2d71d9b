/*
 * Stores offline GRN and milestone records in four SQLite tables through the Room library, and
 * reads them back. Two of the tables hold item rows (GrnOfflineTable, MileStoneOfflineTable). The
 * other two hold header rows (DefaultTableGrn, DefaultMileStoneTable). Each insert and delete runs
 * inside its own database transaction, using an insertion adapter or a reusable delete statement
 * built once in the constructor. Each read acquires a pooled query, walks a cursor, and maps
 * columns to model objects by column name. The cursor and query are always released in a finally
 * block. Callers can filter GRN rows and GRN headers by DcNumber, which both GRN insert paths
 * store at a fixed bind position.
 */
package com.talterix.lastmilemanagment.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talterix.lastmilemanagment.model.GrnModels.SaveGrn.GRN_Params;
import com.talterix.lastmilemanagment.model.GrnModels.SaveGrn.SaveGrnDefault;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ProjectDao_Impl implements ProjectDao {
  /**
   * The database passed in at construction. Every method uses it to start transactions, run
   * queries and check the calling context, and every adapter and shared statement below is bound
   * to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the GrnOfflineTable INSERT once and binds each Grn_Columns value into it, so a list
   * insert reuses one statement for every row.
   */
  private final EntityInsertionAdapter<Grn_Columns> __insertionAdapterOfGrn_Columns;

  /**
   * Inserts one GrnDefaultCol header row, including its image byte arrays, into DefaultTableGrn.
   */
  private final EntityInsertionAdapter<GrnDefaultCol> __insertionAdapterOfGrnDefaultCol;

  /**
   * Inserts MileStone_Columns rows, including the optional item image, into MileStoneOfflineTable.
   */
  private final EntityInsertionAdapter<MileStone_Columns> __insertionAdapterOfMileStone_Columns;

  /**
   * Inserts the single-header MileStoneDefaultCol row into DefaultMileStoneTable.
   */
  private final EntityInsertionAdapter<MileStoneDefaultCol> __insertionAdapterOfMileStoneDefaultCol;

  /**
   * Reusable "delete everything" statement for GrnOfflineTable. Each delete method acquires it for
   * one call and hands it back in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGrnTable;

  /**
   * Reusable statement that empties DefaultTableGrn.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_grn_default;

  /**
   * Reusable statement that empties MileStoneOfflineTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_MileStone_Table;

  /**
   * Reusable statement that empties DefaultMileStoneTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_milestone_default;

  /**
   * Wires every adapter and shared statement to the given database. The SQL text lives in each
   * createQuery, which the Room library calls when it needs to compile the statement.
   */
  public ProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGrn_Columns = new EntityInsertionAdapter<Grn_Columns>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row key. For example,
        // a new Grn_Columns left at id 0 gets the next rowid, while one carrying id 7 is stored as
        // 7. If row 7 already exists, OR ABORT fails the statement with a constraint error.
        return "INSERT OR ABORT INTO `GrnOfflineTable` (`id`,`DcId`,`ItemId`,`Recieved_Qty`,`Short_Qty`,`Damage_Qty`,`DcNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Grn_Columns value) {
        // The primitive id is always bound, at position 1 to match the first placeholder. A value
        // of 0 is what the SQL converts into an automatic key.
        stmt.bindLong(1, value.getId());
        // Each nullable String is checked first because the statement binder rejects a null
        // string. A null field is therefore stored as SQL NULL rather than throwing.
        if (value.getDcId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDcId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemId());
        }
        if (value.getRecieved_Qty() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecieved_Qty());
        }
        if (value.getShort_Qty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShort_Qty());
        }
        if (value.getDamage_Qty() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDamage_Qty());
        }
        // DcNumber is the column that getParamListByDc later filters on, so rows saved with a null
        // DcNumber can never be found by that lookup.
        if (value.getDcNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDcNumber());
        }
      }
    };
    this.__insertionAdapterOfGrnDefaultCol = new EntityInsertionAdapter<GrnDefaultCol>(__db) {
      @Override
      public String createQuery() {
        // There are 17 placeholders for 17 columns. The first six after id are text, and the last
        // ten are image blobs.
        return "INSERT OR ABORT INTO `DefaultTableGrn` (`id`,`UserId`,`BillToCustomerId`,`ESTID`,`ClientId`,`ClientName`,`DcNumber`,`ClientSignImg`,`UserSignImg`,`UserSelfieImg`,`MaterialImg1`,`MaterialImg2`,`MaterialImg3`,`MaterialImg4`,`MaterialImg5`,`MaterialImg6`,`MaterialImg7`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GrnDefaultCol value) {
        // Same id rule as the GRN item adapter: 0 becomes an automatic key through nullif.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getBillToCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBillToCustomerId());
        }
        if (value.getESTID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getESTID());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientId());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientName());
        }
        // DcNumber here is the key that getGrnDefault(String) matches against, so it must equal
        // the DcNumber stored on the related item rows for the two to line up.
        if (value.getDcNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDcNumber());
        }
        // Image byte arrays are bound as BLOBs. A missing image (null array) is stored as NULL,
        // and reads return it as null.
        if (value.getClientSignImg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindBlob(8, value.getClientSignImg());
        }
        if (value.getUserSignImg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindBlob(9, value.getUserSignImg());
        }
        if (value.getUserSelfieImg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindBlob(10, value.getUserSelfieImg());
        }
        if (value.getMaterialImg1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindBlob(11, value.getMaterialImg1());
        }
        if (value.getMaterialImg2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindBlob(12, value.getMaterialImg2());
        }
        if (value.getMaterialImg3() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindBlob(13, value.getMaterialImg3());
        }
        if (value.getMaterialImg4() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindBlob(14, value.getMaterialImg4());
        }
        if (value.getMaterialImg5() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindBlob(15, value.getMaterialImg5());
        }
        if (value.getMaterialImg6() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindBlob(16, value.getMaterialImg6());
        }
        if (value.getMaterialImg7() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindBlob(17, value.getMaterialImg7());
        }
      }
    };
    this.__insertionAdapterOfMileStone_Columns = new EntityInsertionAdapter<MileStone_Columns>(__db) {
      @Override
      public String createQuery() {
        // The key column of this table is mile_id, not id, so reads look it up under that name.
        return "INSERT OR ABORT INTO `MileStoneOfflineTable` (`mile_id`,`ItemId`,`TotalQty`,`DoneQty`,`BalanceQty`,`NoOfPerson`,`ItemImg`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MileStone_Columns value) {
        // mile_id goes through the same nullif rule, so 0 requests an automatic key.
        stmt.bindLong(1, value.getMile_id());
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemId());
        }
        if (value.getTotalQty() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTotalQty());
        }
        if (value.getDoneQty() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoneQty());
        }
        if (value.getBalanceQty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBalanceQty());
        }
        if (value.getNoOfPerson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNoOfPerson());
        }
        // ItemImg is the only blob in this table. A null image is stored as NULL.
        if (value.getItemImg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindBlob(7, value.getItemImg());
        }
      }
    };
    this.__insertionAdapterOfMileStoneDefaultCol = new EntityInsertionAdapter<MileStoneDefaultCol>(__db) {
      @Override
      public String createQuery() {
        // Seven columns with the same auto-key rule on id. Nothing in this class limits the table
        // to one row, but getMileStoneDefault reads only the first.
        return "INSERT OR ABORT INTO `DefaultMileStoneTable` (`id`,`projectID`,`estimateID`,`clientId`,`clientName`,`categoryID`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MileStoneDefaultCol value) {
        // Binds the header id first, then the six nullable text fields in the column order of the
        // INSERT.
        stmt.bindLong(1, value.getId());
        if (value.getProjectID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectID());
        }
        if (value.getEstimateID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEstimateID());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientId());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientName());
        }
        if (value.getCategoryID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryID());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteGrnTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in GrnOfflineTable is removed.
        String _query = "DELETE FROM GrnOfflineTable";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_grn_default = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every GRN header row, including all stored images.
        String _query = "DELETE FROM DefaultTableGrn";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_MileStone_Table = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every milestone item row.
        String _query = "DELETE FROM MileStoneOfflineTable";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_milestone_default = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every milestone header row.
        String _query = "DELETE FROM DefaultMileStoneTable";
        return _query;
      }
    };
  }

  @Override
  public void addGrnOffline(List<Grn_Columns> grnlist) {
    // Room check that rejects this blocking call when it is made from inside a coroutine-based
    // transaction, where it could deadlock.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so the insert is all-or-nothing. If the second of
    // three rows hits a duplicate id, the abort throws, success is never marked, and the first row
    // is rolled back too.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its compiled INSERT once per element. An empty list runs no
      // statements and commits an empty transaction.
      __insertionAdapterOfGrn_Columns.insert(grnlist);
      // Marked only after every row is inserted. Any exception above skips this line, so
      // endTransaction rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, even when the insert throws, so the database connection is
      // not left inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void addGrnofflineDefault(GrnDefaultCol defaultcolumns) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds one header row each call. Calling it twice without delete_grn_default leaves two
      // rows, and getGrnDefault() then returns only the first one the query yields.
      __insertionAdapterOfGrnDefaultCol.insert(defaultcolumns);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addMileStoneOffline(List<MileStone_Columns> mileStoneColumns) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing behaviour as addGrnOffline, applied to the milestone item list.
      __insertionAdapterOfMileStone_Columns.insert(mileStoneColumns);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addMileOfflineDefault(MileStoneDefaultCol milestoneDefaultColumns) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds one milestone header row. Earlier rows are not replaced, so callers clear the table
      // first if they want a single header.
      __insertionAdapterOfMileStoneDefaultCol.insert(milestoneDefaultColumns);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGrnTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts, so the finally block can always hand the same
    // statement back, even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGrnTable.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but discarded. An already
      // empty table simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the compiled statement can be reused by the next
      // call instead of being compiled again.
      __preparedStmtOfDeleteGrnTable.release(_stmt);
    }
  }

  @Override
  public void delete_grn_default() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transact, release pattern as deleteGrnTable, applied to DefaultTableGrn.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_grn_default.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_grn_default.release(_stmt);
    }
  }

  @Override
  public void delete_MileStone_Table() {
    __db.assertNotSuspendingTransaction();
    // Same pattern for MileStoneOfflineTable.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_MileStone_Table.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_MileStone_Table.release(_stmt);
    }
  }

  @Override
  public void delete_milestone_default() {
    __db.assertNotSuspendingTransaction();
    // Same pattern for DefaultMileStoneTable.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_milestone_default.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_milestone_default.release(_stmt);
    }
  }

  @Override
  public List<Grn_Columns> getOfflineGrn() {
    // SELECT * returns every column. Indexes are looked up by name below, so the physical column
    // order of the table does not matter.
    final String _sql = "SELECT * from GrnOfflineTable";
    // Takes a pooled query object sized for zero arguments. It must be released in the finally
    // block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag returns the live cursor rather than a copied one, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is absent, for example if the table schema and the entity no longer
      // match, rather than reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDcId = CursorUtil.getColumnIndexOrThrow(_cursor, "DcId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
      final int _cursorIndexOfRecievedQty = CursorUtil.getColumnIndexOrThrow(_cursor, "Recieved_Qty");
      final int _cursorIndexOfShortQty = CursorUtil.getColumnIndexOrThrow(_cursor, "Short_Qty");
      final int _cursorIndexOfDamageQty = CursorUtil.getColumnIndexOrThrow(_cursor, "Damage_Qty");
      final int _cursorIndexOfDcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "DcNumber");
      // The list is pre-sized from the cursor row count. An empty table yields an empty list,
      // never null.
      final List<Grn_Columns> _result = new ArrayList<Grn_Columns>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Grn_Columns _item;
        final String _tmpDcId;
        _tmpDcId = _cursor.getString(_cursorIndexOfDcId);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        final String _tmpRecieved_Qty;
        _tmpRecieved_Qty = _cursor.getString(_cursorIndexOfRecievedQty);
        final String _tmpShort_Qty;
        _tmpShort_Qty = _cursor.getString(_cursorIndexOfShortQty);
        final String _tmpDamage_Qty;
        _tmpDamage_Qty = _cursor.getString(_cursorIndexOfDamageQty);
        final String _tmpDcNumber;
        _tmpDcNumber = _cursor.getString(_cursorIndexOfDcNumber);
        // The constructor takes the six data fields but not the key, so the id is applied
        // afterwards through the setter.
        _item = new Grn_Columns(_tmpDcId,_tmpItemId,_tmpRecieved_Qty,_tmpShort_Qty,_tmpDamage_Qty,_tmpDcNumber);
        // The key was written with bindLong but is read back with getInt to match the setter.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the query, so the pooled query is not reused while its
      // results are still open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GrnDefaultCol getGrnDefault() {
    // Reads every header row, but only the first one is turned into a result.
    final String _sql = "SELECT * from DefaultTableGrn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfBillToCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "BillToCustomerId");
      final int _cursorIndexOfESTID = CursorUtil.getColumnIndexOrThrow(_cursor, "ESTID");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientId");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfDcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "DcNumber");
      final int _cursorIndexOfClientSignImg = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientSignImg");
      final int _cursorIndexOfUserSignImg = CursorUtil.getColumnIndexOrThrow(_cursor, "UserSignImg");
      final int _cursorIndexOfUserSelfieImg = CursorUtil.getColumnIndexOrThrow(_cursor, "UserSelfieImg");
      final int _cursorIndexOfMaterialImg1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaterialImg1");
      final int _cursorIndexOfMaterialImg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaterialImg2");
      final int _cursorIndexOfMaterialImg3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaterialImg3");
      final int _cursorIndexOfMaterialImg4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaterialImg4");
      final int _cursorIndexOfMaterialImg5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaterialImg5");
      final int _cursorIndexOfMaterialImg6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaterialImg6");
      final int _cursorIndexOfMaterialImg7 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaterialImg7");
      final GrnDefaultCol _result;
      // moveToFirst is false when the table is empty, which gives the null branch below. Any rows
      // after the first are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpBillToCustomerId;
        _tmpBillToCustomerId = _cursor.getString(_cursorIndexOfBillToCustomerId);
        final String _tmpESTID;
        _tmpESTID = _cursor.getString(_cursorIndexOfESTID);
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        final String _tmpDcNumber;
        _tmpDcNumber = _cursor.getString(_cursorIndexOfDcNumber);
        final byte[] _tmpClientSignImg;
        _tmpClientSignImg = _cursor.getBlob(_cursorIndexOfClientSignImg);
        final byte[] _tmpUserSignImg;
        _tmpUserSignImg = _cursor.getBlob(_cursorIndexOfUserSignImg);
        final byte[] _tmpUserSelfieImg;
        _tmpUserSelfieImg = _cursor.getBlob(_cursorIndexOfUserSelfieImg);
        final byte[] _tmpMaterialImg1;
        _tmpMaterialImg1 = _cursor.getBlob(_cursorIndexOfMaterialImg1);
        final byte[] _tmpMaterialImg2;
        _tmpMaterialImg2 = _cursor.getBlob(_cursorIndexOfMaterialImg2);
        final byte[] _tmpMaterialImg3;
        _tmpMaterialImg3 = _cursor.getBlob(_cursorIndexOfMaterialImg3);
        final byte[] _tmpMaterialImg4;
        _tmpMaterialImg4 = _cursor.getBlob(_cursorIndexOfMaterialImg4);
        final byte[] _tmpMaterialImg5;
        _tmpMaterialImg5 = _cursor.getBlob(_cursorIndexOfMaterialImg5);
        final byte[] _tmpMaterialImg6;
        _tmpMaterialImg6 = _cursor.getBlob(_cursorIndexOfMaterialImg6);
        final byte[] _tmpMaterialImg7;
        _tmpMaterialImg7 = _cursor.getBlob(_cursorIndexOfMaterialImg7);
        _result = new GrnDefaultCol(_tmpUserId,_tmpBillToCustomerId,_tmpESTID,_tmpClientId,_tmpClientName,_tmpDcNumber,_tmpClientSignImg,_tmpUserSignImg,_tmpUserSelfieImg,_tmpMaterialImg1,_tmpMaterialImg2,_tmpMaterialImg3,_tmpMaterialImg4,_tmpMaterialImg5,_tmpMaterialImg6,_tmpMaterialImg7);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        // An empty DefaultTableGrn returns null, so callers must check for it before using the
        // header.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GRN_Params> getParamListByDc(String getDcID) {
    // Selects five item columns and uses DcNumber only as the filter. If getDcID is null,
    // "DcNumber = NULL" is never true in SQL, so the result is an empty list.
    final String _sql = "SELECT  DcId, ItemId, Recieved_Qty, Short_Qty, Damage_Qty from GrnOfflineTable where DcNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound as NULL or as text depending on the argument.
    if (getDcID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, getDcID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDcId = CursorUtil.getColumnIndexOrThrow(_cursor, "DcId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
      final int _cursorIndexOfRecievedQty = CursorUtil.getColumnIndexOrThrow(_cursor, "Recieved_Qty");
      final int _cursorIndexOfShortQty = CursorUtil.getColumnIndexOrThrow(_cursor, "Short_Qty");
      final int _cursorIndexOfDamageQty = CursorUtil.getColumnIndexOrThrow(_cursor, "Damage_Qty");
      // Capacity comes from the matching row count. No match gives an empty list.
      final List<GRN_Params> _result = new ArrayList<GRN_Params>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GRN_Params _item;
        final String _tmpDcId;
        _tmpDcId = _cursor.getString(_cursorIndexOfDcId);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        final String _tmpRecieved_Qty;
        _tmpRecieved_Qty = _cursor.getString(_cursorIndexOfRecievedQty);
        final String _tmpShort_Qty;
        _tmpShort_Qty = _cursor.getString(_cursorIndexOfShortQty);
        final String _tmpDamage_Qty;
        _tmpDamage_Qty = _cursor.getString(_cursorIndexOfDamageQty);
        // GRN_Params carries only the five selected values. The row id and DcNumber are not part
        // of it.
        _item = new GRN_Params(_tmpDcId,_tmpItemId,_tmpRecieved_Qty,_tmpShort_Qty,_tmpDamage_Qty);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SaveGrnDefault getGrnDefault(String getDcID) {
    // Reads the header fields and all ten images for one DcNumber. The id and DcNumber columns are
    // not selected, so they cannot be read from this cursor.
    final String _sql = "SELECT UserId,BillToCustomerId,ESTID, ClientId, ClientName, ClientSignImg, UserSignImg, UserSelfieImg, MaterialImg1, MaterialImg2, MaterialImg3, MaterialImg4, MaterialImg5, MaterialImg6, MaterialImg7 from DefaultTableGrn where DcNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row, so the method then returns null.
    if (getDcID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, getDcID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfBillToCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "BillToCustomerId");
      final int _cursorIndexOfESTID = CursorUtil.getColumnIndexOrThrow(_cursor, "ESTID");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientId");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfClientSignImg = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientSignImg");
      final int _cursorIndexOfUserSignImg = CursorUtil.getColumnIndexOrThrow(_cursor, "UserSignImg");
      final int _cursorIndexOfUserSelfieImg = CursorUtil.getColumnIndexOrThrow(_cursor, "UserSelfieImg");
      final int _cursorIndexOfMaterialImg1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaterialImg1");
      final int _cursorIndexOfMaterialImg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaterialImg2");
      final int _cursorIndexOfMaterialImg3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaterialImg3");
      final int _cursorIndexOfMaterialImg4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaterialImg4");
      final int _cursorIndexOfMaterialImg5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaterialImg5");
      final int _cursorIndexOfMaterialImg6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaterialImg6");
      final int _cursorIndexOfMaterialImg7 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaterialImg7");
      final SaveGrnDefault _result;
      // Only the first matching row is used. Duplicate headers for the same DcNumber are silently
      // ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpBillToCustomerId;
        _tmpBillToCustomerId = _cursor.getString(_cursorIndexOfBillToCustomerId);
        final String _tmpESTID;
        _tmpESTID = _cursor.getString(_cursorIndexOfESTID);
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        final byte[] _tmpClientSignImg;
        _tmpClientSignImg = _cursor.getBlob(_cursorIndexOfClientSignImg);
        final byte[] _tmpUserSignImg;
        _tmpUserSignImg = _cursor.getBlob(_cursorIndexOfUserSignImg);
        final byte[] _tmpUserSelfieImg;
        _tmpUserSelfieImg = _cursor.getBlob(_cursorIndexOfUserSelfieImg);
        final byte[] _tmpMaterialImg1;
        _tmpMaterialImg1 = _cursor.getBlob(_cursorIndexOfMaterialImg1);
        final byte[] _tmpMaterialImg2;
        _tmpMaterialImg2 = _cursor.getBlob(_cursorIndexOfMaterialImg2);
        final byte[] _tmpMaterialImg3;
        _tmpMaterialImg3 = _cursor.getBlob(_cursorIndexOfMaterialImg3);
        final byte[] _tmpMaterialImg4;
        _tmpMaterialImg4 = _cursor.getBlob(_cursorIndexOfMaterialImg4);
        final byte[] _tmpMaterialImg5;
        _tmpMaterialImg5 = _cursor.getBlob(_cursorIndexOfMaterialImg5);
        final byte[] _tmpMaterialImg6;
        _tmpMaterialImg6 = _cursor.getBlob(_cursorIndexOfMaterialImg6);
        final byte[] _tmpMaterialImg7;
        _tmpMaterialImg7 = _cursor.getBlob(_cursorIndexOfMaterialImg7);
        // No id is set here because the query did not select one.
        _result = new SaveGrnDefault(_tmpUserId,_tmpBillToCustomerId,_tmpESTID,_tmpClientId,_tmpClientName,_tmpClientSignImg,_tmpUserSignImg,_tmpUserSelfieImg,_tmpMaterialImg1,_tmpMaterialImg2,_tmpMaterialImg3,_tmpMaterialImg4,_tmpMaterialImg5,_tmpMaterialImg6,_tmpMaterialImg7);
      } else {
        // No header stored for this DcNumber returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MileStone_Columns> getOfflineMileStone() {
    // Reads every milestone item row with all seven columns.
    final String _sql = "SELECT * from MileStoneOfflineTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The key is looked up under mile_id, matching the INSERT column name.
      final int _cursorIndexOfMileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
      final int _cursorIndexOfTotalQty = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalQty");
      final int _cursorIndexOfDoneQty = CursorUtil.getColumnIndexOrThrow(_cursor, "DoneQty");
      final int _cursorIndexOfBalanceQty = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceQty");
      final int _cursorIndexOfNoOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "NoOfPerson");
      final int _cursorIndexOfItemImg = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemImg");
      final List<MileStone_Columns> _result = new ArrayList<MileStone_Columns>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MileStone_Columns _item;
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        final String _tmpTotalQty;
        _tmpTotalQty = _cursor.getString(_cursorIndexOfTotalQty);
        final String _tmpDoneQty;
        _tmpDoneQty = _cursor.getString(_cursorIndexOfDoneQty);
        final String _tmpBalanceQty;
        _tmpBalanceQty = _cursor.getString(_cursorIndexOfBalanceQty);
        final String _tmpNoOfPerson;
        _tmpNoOfPerson = _cursor.getString(_cursorIndexOfNoOfPerson);
        final byte[] _tmpItemImg;
        _tmpItemImg = _cursor.getBlob(_cursorIndexOfItemImg);
        // Built from the six data fields, with the key applied through setMile_id on the next
        // line.
        _item = new MileStone_Columns(_tmpItemId,_tmpTotalQty,_tmpDoneQty,_tmpBalanceQty,_tmpNoOfPerson,_tmpItemImg);
        _item.setMile_id(_cursor.getInt(_cursorIndexOfMileId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MileStoneDefaultCol getMileStoneDefault() {
    // Reads the milestone header table and keeps only the first row.
    final String _sql = "SELECT * from DefaultMileStoneTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "projectID");
      final int _cursorIndexOfEstimateID = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateID");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final MileStoneDefaultCol _result;
      // An empty table skips this block and returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpProjectID;
        _tmpProjectID = _cursor.getString(_cursorIndexOfProjectID);
        final String _tmpEstimateID;
        _tmpEstimateID = _cursor.getString(_cursorIndexOfEstimateID);
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        final String _tmpCategoryID;
        _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        // The constructor omits the key, so setId applies it afterwards, as in the GRN reads.
        _result = new MileStoneDefaultCol(_tmpProjectID,_tmpEstimateID,_tmpClientId,_tmpClientName,_tmpCategoryID,_tmpUserId);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getItemIds_MileStone() {
    // A single-column projection, so the cursor has exactly one column.
    final String _sql = "SELECT ItemId from MileStoneOfflineTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only column, so no name lookup is needed. A NULL ItemId comes back as a
        // null entry in the list.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
