package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

/**
 * This holds the same data as ChatRequest_Guardian but adds freecall, a long, and has no button or
 * description.
 */
public class Guardian implements Serializable
{
	
	@c_2("is_angel")
	public int isAngel;
	@c_2("guardscore")
	public int guardScore;
	@c_2("freecall")
	public long freecall;
	@c_2("guardian_detail")
	public ChatShellInfo guardianDetail;
	
	public Guardian()
	{
		
	}
	
}
