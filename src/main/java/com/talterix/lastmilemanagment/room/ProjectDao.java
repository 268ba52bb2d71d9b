/*
 * Room DAO whose implementation Room generates, covering the offline GRN and milestone tables. It
 * offers bulk and single inserts, reads of all rows, of single default rows or of rows for one
 * challan, and whole-table deletes. The database is built without allowMainThreadQueries, so these
 * methods must run off the main thread.
 */
package com.talterix.lastmilemanagment.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talterix.lastmilemanagment.model.GrnModels.SaveGrn.GRN_Params;
import com.talterix.lastmilemanagment.model.GrnModels.SaveGrn.SaveGrnDefault;

import java.util.List;

@Dao
public interface ProjectDao {

    /**
     * REPLACE removes any row whose key clashes and inserts the new one. Entities built with id 0
     * get fresh keys, so in practice this adds a row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addGrnofflineDefault(GrnDefaultCol grnDefaultCol);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addGrnOffline(List<Grn_Columns> list);

    @Query("SELECT * FROM Offline_Grn_Columns")
    List<Grn_Columns> getOfflineGrn();

    @Query("DELETE FROM Offline_Grn_Columns")
    void deleteGrnTable();


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addMileStoneOffline(List<MileStone_Columns> listMile);

    @Query("SELECT * FROM Offline_MileStone_Columns")
    List<MileStone_Columns> getOfflineMileStone();


    @Insert (onConflict = OnConflictStrategy.REPLACE)
    void addMileOfflineDefault(MileStoneDefaultCol value);


    @Query("SELECT * FROM MileStone_Default_Columns Limit 1")
    MileStoneDefaultCol getMileStoneDefault();


    @Query("SELECT ItemId FROM Offline_MileStone_Columns")
    List<String>getItemIds_MileStone();



    /**
     * There is no ORDER BY, so the returned row is fixed only when the table holds exactly one
     * row; an empty table yields null.
     */
    @Query("SELECT * FROM Grn_Default_Columns LIMIT 1")
    GrnDefaultCol getGrnDefault();

    // Default GRN values stored for one delivery challan
    @Query("SELECT * FROM Grn_Default_Columns WHERE DcNumber = :dcNumber LIMIT 1")
    SaveGrnDefault getGrnDefault(String dcNumber);

    // Offline GRN rows stored for one delivery challan
    @Query("SELECT * FROM Offline_Grn_Columns WHERE DcNumber = :dcNumber")
    List<GRN_Params> getParamListByDc(String dcNumber);

    @Query("DELETE FROM Offline_MileStone_Columns")
    void delete_MileStone_Table();

    @Query("DELETE FROM Grn_Default_Columns")
    void delete_grn_default();

    @Query("DELETE FROM MileStone_Default_Columns")
    void delete_milestone_default();



}
