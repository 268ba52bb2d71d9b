/*
 * Opens the SQLite database behind ProjectDatabase through Room, with five tables:
 * GrnOfflineTable, MileStoneOfflineTable, DefaultMileStoneTable, DefaultTableGrn and
 * GrnofflineDisplay. createOpenHelper wraps a RoomOpenHelper delegate that Room drives:
 * createAllTables and onCreate on a new file, onValidateSchema when an existing file is opened,
 * dropAllTables on a destructive migration, and onOpen once the connection is ready. onOpen stores
 * the connection in mDatabase and starts the invalidation tracker built by
 * createInvalidationTracker, which watches the same five table names. clearAllTables empties every
 * table in one transaction, then compacts the file. projectDao hands out one lazily built
 * ProjectDao_Impl for this database instance.
 */
package com.talterix.lastmilemanagment.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete ProjectDatabase whose schema, validation and DAO wiring are spelled out by hand, so a
 * table or column change must be made in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables together.
 */
public final class ProjectDatabase_Impl extends ProjectDatabase {
  /**
   * Volatile so a thread that reads it outside the lock in projectDao sees either null or a fully
   * built DAO, never a half-constructed one.
   */
  private volatile ProjectDao _projectDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. The two hash strings closing this call are
    // checked by RoomOpenHelper against the hash stored in room_master_table, so they must change
    // whenever the schema does.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only the id keys are NOT NULL. Quantities are stored as TEXT, so SQLite applies no
        // numeric checks and sums or comparisons on them need conversion by the reader.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GrnOfflineTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DcId` TEXT, `ItemId` TEXT, `Recieved_Qty` TEXT, `Short_Qty` TEXT, `Damage_Qty` TEXT, `DcNumber` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MileStoneOfflineTable` (`mile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ItemId` TEXT, `TotalQty` TEXT, `DoneQty` TEXT, `BalanceQty` TEXT, `NoOfPerson` TEXT, `ItemImg` BLOB)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DefaultMileStoneTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectID` TEXT, `estimateID` TEXT, `clientId` TEXT, `clientName` TEXT, `categoryID` TEXT, `userId` TEXT)");
        // Holds seven numbered material-image BLOB columns beside the signature and selfie BLOBs,
        // so one row can carry many images.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DefaultTableGrn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UserId` TEXT, `BillToCustomerId` TEXT, `ESTID` TEXT, `ClientId` TEXT, `ClientName` TEXT, `DcNumber` TEXT, `ClientSignImg` BLOB, `UserSignImg` BLOB, `UserSelfieImg` BLOB, `MaterialImg1` BLOB, `MaterialImg2` BLOB, `MaterialImg3` BLOB, `MaterialImg4` BLOB, `MaterialImg5` BLOB, `MaterialImg6` BLOB, `MaterialImg7` BLOB)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GrnofflineDisplay` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `EstimateNo` TEXT, `Item` TEXT, `Qty` TEXT, `UOM` TEXT, `GoodsQty` TEXT, `DamageQty` TEXT, `ShortQty` TEXT)");
        // room_master_table stores the schema hash that later opens compare against. CREATE IF NOT
        // EXISTS keeps this safe to run again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed key 42 keeps exactly one hash row and overwrites it instead
        // of failing on a second run.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5b686613d6023e35dacb65dbb20722a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the five data tables but leaves room_master_table in place. The drop order does
        // not matter because no table declares foreign keys.
        _db.execSQL("DROP TABLE IF EXISTS `GrnOfflineTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MileStoneOfflineTable`");
        _db.execSQL("DROP TABLE IF EXISTS `DefaultMileStoneTable`");
        _db.execSQL("DROP TABLE IF EXISTS `DefaultTableGrn`");
        _db.execSQL("DROP TABLE IF EXISTS `GrnofflineDisplay`");
        // Callbacks are told only after every drop, so they see the empty schema. The null check
        // covers a database built with no callbacks registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables exist, so registered callbacks can seed data into them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before callbacks run, because
        // both work through the open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migration steps run, so a migration that
        // changes tables does not trip over them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected TableInfo for each table and compares it with TableInfo.read from
        // the live file. Column arguments are name, type, not-null, primary-key position, default
        // value and origin. So id is (INTEGER, not null, position 1) and every other column is
        // (nullable, position 0, no default).
        final HashMap<String, TableInfo.Column> _columnsGrnOfflineTable = new HashMap<String, TableInfo.Column>(7);
        _columnsGrnOfflineTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrnOfflineTable.put("DcId", new TableInfo.Column("DcId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrnOfflineTable.put("ItemId", new TableInfo.Column("ItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrnOfflineTable.put("Recieved_Qty", new TableInfo.Column("Recieved_Qty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrnOfflineTable.put("Short_Qty", new TableInfo.Column("Short_Qty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrnOfflineTable.put("Damage_Qty", new TableInfo.Column("Damage_Qty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrnOfflineTable.put("DcNumber", new TableInfo.Column("DcNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so a live table that has gained an index or a foreign key no longer
        // equals the expected TableInfo and validation fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrnOfflineTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrnOfflineTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGrnOfflineTable = new TableInfo("GrnOfflineTable", _columnsGrnOfflineTable, _foreignKeysGrnOfflineTable, _indicesGrnOfflineTable);
        final TableInfo _existingGrnOfflineTable = TableInfo.read(_db, "GrnOfflineTable");
        // The method returns at the first mismatch, so later tables are not checked. The message
        // names the entity class and prints the expected and found definitions so the exact
        // differing column can be seen.
        if (! _infoGrnOfflineTable.equals(_existingGrnOfflineTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GrnOfflineTable(com.talterix.lastmilemanagment.room.Grn_Columns).\n"
                  + " Expected:\n" + _infoGrnOfflineTable + "\n"
                  + " Found:\n" + _existingGrnOfflineTable);
        }
        // The key column here is mile_id, not id, and must match the CREATE statement above or
        // this check fails on every open.
        final HashMap<String, TableInfo.Column> _columnsMileStoneOfflineTable = new HashMap<String, TableInfo.Column>(7);
        _columnsMileStoneOfflineTable.put("mile_id", new TableInfo.Column("mile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileStoneOfflineTable.put("ItemId", new TableInfo.Column("ItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileStoneOfflineTable.put("TotalQty", new TableInfo.Column("TotalQty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileStoneOfflineTable.put("DoneQty", new TableInfo.Column("DoneQty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileStoneOfflineTable.put("BalanceQty", new TableInfo.Column("BalanceQty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileStoneOfflineTable.put("NoOfPerson", new TableInfo.Column("NoOfPerson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileStoneOfflineTable.put("ItemImg", new TableInfo.Column("ItemImg", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMileStoneOfflineTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMileStoneOfflineTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMileStoneOfflineTable = new TableInfo("MileStoneOfflineTable", _columnsMileStoneOfflineTable, _foreignKeysMileStoneOfflineTable, _indicesMileStoneOfflineTable);
        final TableInfo _existingMileStoneOfflineTable = TableInfo.read(_db, "MileStoneOfflineTable");
        if (! _infoMileStoneOfflineTable.equals(_existingMileStoneOfflineTable)) {
          return new RoomOpenHelper.ValidationResult(false, "MileStoneOfflineTable(com.talterix.lastmilemanagment.room.MileStone_Columns).\n"
                  + " Expected:\n" + _infoMileStoneOfflineTable + "\n"
                  + " Found:\n" + _existingMileStoneOfflineTable);
        }
        // Same column rules as the GRN table: only id is keyed and not null, and the six TEXT
        // columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsDefaultMileStoneTable = new HashMap<String, TableInfo.Column>(7);
        _columnsDefaultMileStoneTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultMileStoneTable.put("projectID", new TableInfo.Column("projectID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultMileStoneTable.put("estimateID", new TableInfo.Column("estimateID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultMileStoneTable.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultMileStoneTable.put("clientName", new TableInfo.Column("clientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultMileStoneTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultMileStoneTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefaultMileStoneTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefaultMileStoneTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefaultMileStoneTable = new TableInfo("DefaultMileStoneTable", _columnsDefaultMileStoneTable, _foreignKeysDefaultMileStoneTable, _indicesDefaultMileStoneTable);
        final TableInfo _existingDefaultMileStoneTable = TableInfo.read(_db, "DefaultMileStoneTable");
        if (! _infoDefaultMileStoneTable.equals(_existingDefaultMileStoneTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DefaultMileStoneTable(com.talterix.lastmilemanagment.room.MileStoneDefaultCol).\n"
                  + " Expected:\n" + _infoDefaultMileStoneTable + "\n"
                  + " Found:\n" + _existingDefaultMileStoneTable);
        }
        // Seventeen entries: id, six TEXT columns and ten BLOB image columns, matching the CREATE
        // statement column for column.
        final HashMap<String, TableInfo.Column> _columnsDefaultTableGrn = new HashMap<String, TableInfo.Column>(17);
        _columnsDefaultTableGrn.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultTableGrn.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultTableGrn.put("BillToCustomerId", new TableInfo.Column("BillToCustomerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultTableGrn.put("ESTID", new TableInfo.Column("ESTID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultTableGrn.put("ClientId", new TableInfo.Column("ClientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultTableGrn.put("ClientName", new TableInfo.Column("ClientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultTableGrn.put("DcNumber", new TableInfo.Column("DcNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultTableGrn.put("ClientSignImg", new TableInfo.Column("ClientSignImg", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultTableGrn.put("UserSignImg", new TableInfo.Column("UserSignImg", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultTableGrn.put("UserSelfieImg", new TableInfo.Column("UserSelfieImg", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultTableGrn.put("MaterialImg1", new TableInfo.Column("MaterialImg1", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultTableGrn.put("MaterialImg2", new TableInfo.Column("MaterialImg2", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultTableGrn.put("MaterialImg3", new TableInfo.Column("MaterialImg3", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultTableGrn.put("MaterialImg4", new TableInfo.Column("MaterialImg4", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultTableGrn.put("MaterialImg5", new TableInfo.Column("MaterialImg5", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultTableGrn.put("MaterialImg6", new TableInfo.Column("MaterialImg6", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultTableGrn.put("MaterialImg7", new TableInfo.Column("MaterialImg7", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefaultTableGrn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefaultTableGrn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefaultTableGrn = new TableInfo("DefaultTableGrn", _columnsDefaultTableGrn, _foreignKeysDefaultTableGrn, _indicesDefaultTableGrn);
        final TableInfo _existingDefaultTableGrn = TableInfo.read(_db, "DefaultTableGrn");
        if (! _infoDefaultTableGrn.equals(_existingDefaultTableGrn)) {
          return new RoomOpenHelper.ValidationResult(false, "DefaultTableGrn(com.talterix.lastmilemanagment.room.GrnDefaultCol).\n"
                  + " Expected:\n" + _infoDefaultTableGrn + "\n"
                  + " Found:\n" + _existingDefaultTableGrn);
        }
        // Column names must match createAllTables exactly, case included (for example GoodsQty and
        // DamageQty), or equals fails.
        final HashMap<String, TableInfo.Column> _columnsGrnofflineDisplay = new HashMap<String, TableInfo.Column>(8);
        _columnsGrnofflineDisplay.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrnofflineDisplay.put("EstimateNo", new TableInfo.Column("EstimateNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrnofflineDisplay.put("Item", new TableInfo.Column("Item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrnofflineDisplay.put("Qty", new TableInfo.Column("Qty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrnofflineDisplay.put("UOM", new TableInfo.Column("UOM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrnofflineDisplay.put("GoodsQty", new TableInfo.Column("GoodsQty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrnofflineDisplay.put("DamageQty", new TableInfo.Column("DamageQty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrnofflineDisplay.put("ShortQty", new TableInfo.Column("ShortQty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrnofflineDisplay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrnofflineDisplay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGrnofflineDisplay = new TableInfo("GrnofflineDisplay", _columnsGrnofflineDisplay, _foreignKeysGrnofflineDisplay, _indicesGrnofflineDisplay);
        final TableInfo _existingGrnofflineDisplay = TableInfo.read(_db, "GrnofflineDisplay");
        if (! _infoGrnofflineDisplay.equals(_existingGrnofflineDisplay)) {
          return new RoomOpenHelper.ValidationResult(false, "GrnofflineDisplay(com.talterix.lastmilemanagment.room.GrnofflineDisplay).\n"
                  + " Expected:\n" + _infoGrnofflineDisplay + "\n"
                  + " Found:\n" + _existingGrnofflineDisplay);
        }
        // Reached only when all five tables match; a null message means no error to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after a migration, so this is left empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "b5b686613d6023e35dacb65dbb20722a", "07f0372a294adb007a759339a36d63fb");
    // Uses the database name from the Room configuration, so each distinct name opens its own
    // file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so a test or alternative SQLite
    // implementation can be swapped in without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty and the tracker watches the five
    // table names directly. Any new table must be added to this list or its queries will not
    // refresh on change.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GrnOfflineTable","MileStoneOfflineTable","DefaultMileStoneTable","DefaultTableGrn","GrnofflineDisplay");
  }

  @Override
  public void clearAllTables() {
    // Fails at once on the main thread, since the deletes, checkpoint and VACUUM below block on
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit together or not at all. If one throws, setTransactionSuccessful is
      // never reached and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GrnOfflineTable`");
      _db.execSQL("DELETE FROM `MileStoneOfflineTable`");
      _db.execSQL("DELETE FROM `DefaultMileStoneTable`");
      _db.execSQL("DELETE FROM `DefaultTableGrn`");
      _db.execSQL("DELETE FROM `GrnofflineDisplay`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full write-ahead-log checkpoint moves logged pages into the main file so VACUUM can
      // reclaim them. The returned cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection. The rows are then deleted but the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ProjectDao projectDao() {
    // Fast path without locking once the DAO exists. The check is repeated inside the lock so two
    // threads racing here still build only one instance.
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }
}
