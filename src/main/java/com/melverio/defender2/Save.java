/*
 * Stores game progress as ints and a few strings in four private SharedPreferences files: one per
 * save slot, plus a shared global file that the single-argument overloads use. init(Context) must
 * run before any load, because loads read the _saves array it fills. An int key that has not been
 * stored falls back to a default table that is built on first use. Gold and stone are written
 * together with an MD5 of the value joined to the device's ANDROID_ID. A load whose stored digest
 * does not match wipes that whole file and returns 0.
 */
package com.melverio.defender2;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.melverio.defender2.onlinedata.AchvData;

import java.util.HashMap;

public class Save {
	public static final String STAGE="stage";
	public static final String XP="exp";
	public static final String LEVEL="level";
	public static final String GOLD="gold";
	public static final String STONE="magicStone";
	public static final String NAME="playerName";
	public static final String BOW_GET="bowGet";
	public static final String BTL_LEVEL="battleLevel";
	public static final String BTL_TIME="battleTime";
	public static final String WIN="winGame";
	public static final String LOSE="loseGame";
	public static final String KILLS="killMonster";
	public static final String COST_COIN="costCoin";
	public static final String COST_STONE="costStone";
	public static final String FIRE_CAST="fireCast";
	public static final String ICE_CAST="iceCast";
	public static final String LIGHT_CAST="lightCast";
	public static final String BOW_LOCK="bowLock";
	public static final String EQUIPED_BOW="equipBow";
	public static final String EQUIPED_MAGIC="equipMagic";
	public static final String SKILL_LEVEL="skillLevel";
	public static final String CHECK_KEY="checkChar";
	public static final String CHECK_VALUE="checkValue";
	
	public static final String DEVICEID="deviceID";
	public static final String CHECK_DEVICEID="checkDeviceID";
	public static final String HARD_MODE = "hardMode";
	public static final String HELP="help";
	
	public static final String HIDE_AD = "isShowAd";
	
	public final static String MUSIC_FLAG = "musicFlag";
	public final static String SOUND_FLAG = "soundFlag";
	
	public static final int SAVE_INDEX_1 = 0;
	public static final int SAVE_INDEX_2 = 1;
	public static final int SAVE_INDEX_3 = 2;

	public static final int GLOBAL_DATA = 3; 

	/**
	 * Only its length is read here: its four entries make init open files named save0 through
	 * save3, and each value equals its own position in _saves.
	 */
	private static final int[] SaveFiles = new int[]{SAVE_INDEX_1, SAVE_INDEX_2, SAVE_INDEX_3, GLOBAL_DATA};
	
	private static SharedPreferences _saves[] = new SharedPreferences[SaveFiles.length];
	private static Context _context;
	
	/**
	 * Stays null until the first getDefaultValue call fills it through newGameInit.
	 */
	private static HashMap<String, Integer> _defaultValues;
	
	
	private static void addValue(String key, int value){
		_defaultValues.put(key, value);
	}
	
	/**
	 * Rebuilds the digest the same way saveData does and compares it with the stored string; for
	 * example, value 250 is hashed as the text "250" followed by the ANDROID_ID.
	 */
	private static boolean checkSum(int value, String sum){
		String androidID = Settings.System.getString(_context.getContentResolver(), Settings.System.ANDROID_ID);
		String checkSum = value+androidID;
		return Game.md5(checkSum).equals(sum);
	}
	
	public static void clearData(){
		clearData(GLOBAL_DATA);
	}
	
	/**
	 * Removes every key in that file, not just one value, so clearing the global file also drops
	 * the player name, the device ID and both checksums.
	 */
	public static void clearData(int index){
		SharedPreferences.Editor editor = _saves[index].edit();
		editor.clear();
		editor.commit();
	}
	/**
	 * Writes digests for 100 gold and 5 stones, the newGameInit defaults, into the global file, so
	 * a fresh file with no stored gold or stone int loads those defaults and passes the check.
	 */
	private static void encrypt() {
		String androidID = Settings.System.getString(_context.getContentResolver(), Settings.System.ANDROID_ID);
		SharedPreferences.Editor editor = _saves[GLOBAL_DATA].edit();
		String checkSum1 = 100 +androidID;
		editor.putString(CHECK_VALUE+GOLD, Game.md5(checkSum1));
		String checkSum2 = 5 +androidID;
		editor.putString(CHECK_VALUE+STONE, Game.md5(checkSum2));
		editor.commit();
	}

	/**
	 * Keys absent from the table yield 0, and composed keys match by content: BOW_GET+3
	 * ("bowGet3") gives 1 and EQUIPED_MAGIC+1 gives -1.
	 */
	public static int getDefaultValue(String key){
		if(_defaultValues == null){
			_defaultValues = new HashMap<String, Integer>();
			newGameInit();
		}
		Integer value = _defaultValues.get(key);
		if(value == null){
			return 0;
		}else{
			return value;
		}
	}
	
	private static void init() {
		for(int i=0; i<SaveFiles.length; i++){
			_saves[i] = _context.getSharedPreferences( "save"+i, Context.MODE_PRIVATE);
		}
	}

	public static void init(Context context) {
		_context = context;
		
		init();
	}
	
	public static int loadData(String key){
		return loadData(key, GLOBAL_DATA);
	}
	
	public static int loadData(String key, int index){
		int defaultValue = getDefaultValue(key);
		int value = _saves[index].getInt(key, defaultValue);
		// The key is compared by reference, so only callers passing the GOLD or STONE constants
		// get the digest check.
		if(key == Save.GOLD || key == Save.STONE){
			String sum = _saves[index].getString(CHECK_VALUE+key, "");
			if(!checkSum(value, sum)){
				// A mismatch clears the entire file at index, not only this key.
				clearData(index);
				value = 0;
			}
		}
		return value;
	}
	
	public static String loadDeviceID(){
		String deviceID = "";
		// On the first call the CHECK_DEVICEID flag is still at its default of 0, so an ID made of
		// ANDROID_ID plus a random int is stored, the flag is set to 1 and the baseline gold and
		// stone digests are written; later calls return the stored ID.
		if(loadData(CHECK_DEVICEID) == 0 && _saves[GLOBAL_DATA]!=null){
			String androidID = Settings.System.getString(_context.getContentResolver(), Settings.System.ANDROID_ID);
			int randNum = Game.Random.nextInt();
			deviceID = androidID + randNum;
			
			SharedPreferences.Editor editor = _saves[GLOBAL_DATA].edit();
			editor.putString(DEVICEID, deviceID);
			editor.commit();
			
			saveData(CHECK_DEVICEID, 1);
			
			encrypt();
		}
		return _saves[GLOBAL_DATA].getString(DEVICEID, deviceID);
	}
	
	public static String loadName(){
		return _saves[GLOBAL_DATA].getString(NAME, "player");
	}
	
	private static void newGameInit(){
		addValue(STAGE, 1);
		addValue(WIN, 0);
		addValue(LOSE, 0);
		addValue(LEVEL, 1);
		addValue(XP, 0);
		addValue(GOLD, 100);			//100
		addValue(STONE, 5);
		addValue(BTL_LEVEL, 1);
		for(int i = 0; i < 10; i++){
			addValue(BOW_GET+i, 1);
		}
		addValue(EQUIPED_BOW, 0);
		addValue(EQUIPED_MAGIC+0, 0);
		addValue(EQUIPED_MAGIC+1, -1);
		addValue(EQUIPED_MAGIC+2, -1);
		addValue(KILLS, 0);
		addValue(COST_COIN, 0);
		addValue(COST_STONE, 0);
		addValue(FIRE_CAST, 0);
		addValue(ICE_CAST, 0);
		addValue(LIGHT_CAST, 0);
		addValue(SKILL_LEVEL+7, 1);
		addValue(SKILL_LEVEL+8, 1);
		addValue(SKILL_LEVEL+0, 1);
		addValue(SKILL_LEVEL+14, 1);
		addValue(SKILL_LEVEL+15, 1);
	}
	
	/**
	 * Persists the in-memory gold and stone from Param through saveData, which also refreshes
	 * their digests, then saves achievement data.
	 */
	public static void pauseSaveData(){
		saveData(Save.GOLD, Param.gold);
		saveData(Save.STONE, Param.stone);
		AchvData.saveAchvData();
	}
	
	public static void saveData(String key, int value) {
		saveData(key, value, GLOBAL_DATA);
	}
	
	public static void saveData(String key, int value, int index) {
		// Writes made before init are dropped silently.
		if(_saves[index] == null){
			return;
		}
		SharedPreferences.Editor editor = _saves[index].edit();
		editor.putInt(key, value);
		if(key == Save.GOLD || key == Save.STONE){
			String androidID = Settings.System.getString(_context.getContentResolver(), Settings.System.ANDROID_ID);
			String sum = value + androidID;
			sum = Game.md5(sum);
			editor.putString(CHECK_VALUE+key, sum);
		}
		editor.commit();
	}
		
	public static void saveName(String name){
		if(_saves[GLOBAL_DATA] == null){
			return;
		}
		SharedPreferences.Editor editor = _saves[GLOBAL_DATA].edit();
		editor.putString(NAME	, name);
		editor.commit();
	}
	

}
