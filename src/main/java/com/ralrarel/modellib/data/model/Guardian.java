/*
 * A plain Gson bean holding guardian flags, a score, a freecall long and a ChatShellInfo detail;
 * unlike ChatRequest_Guardian, it is not a RealmObject.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Guardian implements Serializable
{
	
	@SerializedName("is_angel")
	public int isAngel;
	@SerializedName("guardscore")
	public int guardScore;
	@SerializedName("freecall")
	public long freecall;
	@SerializedName("guardian_detail")
	public ChatShellInfo guardianDetail;
	
	public Guardian()
	{
		
	}
	
}
