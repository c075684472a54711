package com.quadevik.qq;

import java.util.Vector;

/**
 * An actor with hp, velocity and facing. updatePlayer advances the controlled player's action-id
 * state machine by one step.
 */
public class Actor extends Sprite implements GameConfig {
	short speed = 0;
	int id;
	int maxHp;
	int hp;
	/**
	 * Velocity is written by the state machine before doPhysics(null) runs.
	 */
	int vx;
	int vz;
	/**
	 * Facing: 0 up, 1 down, 2 left, 3 right. It doubles as the standing action id.
	 */
	int direction;
	int animationID;
	public  Vector buff = new Vector();
	
	/**
	 * The order in each call is status updates (skipped while dying or reviving), death detection,
	 * updateSkill, the rune 28 dispel, the input and action state machine with physics, then skill
	 * damage.
	 */
	public void updatePlayer() {
		// Regeneration, the invincibility timer, hit checks and buff updates are paused while
		// dying (28) or reviving (29).
		if(getActionID()!=29 && getActionID()!=28)
		{
			updaterole_automatic_reply();//角色自动回血
			//角色无敌时间
			if (Game.iswudi) {
				Game.wudi_time++;
				if (Game.wudi_time >= Game.wudi_maxtime) {
					Game.wudi_time = 0;
					Game.iswudi = false;
				}
			}
			checkBeAttack();
			updateBuff();
		}

		// The action check makes death fire once. After setAction(28), this block is not
		// re-entered while hp stays 0.
		if (hp == 0 && getActionID() != 28&&getActionID()!=29) {// 角色死亡，进入死亡动作
			Game.die_num++;
			buff.removeAllElements();
			// Keeps the action id at death modulo 4. For the four-wide blocks from 0 to 27 this is
			// the facing, e.g. attack-left 10 gives 2.
			Game.fuhuo_action=getActionID()%4;
			setAction(28,true);
			// Each death opens at most one tutorial dialog, in a fixed order: entry 7, then 8,
			// then entries 9 and 10 on level 0 only. Each flag is set as its dialog opens, so
			// every dialog is shown once.
			if(!Game.LevelTaskMode[7])
			{
				Game.LevelTaskMode[7]=true;
				Game.OpenDialog(LEVELMODE_TASKBOX_800x480[7][0],LEVELMODE_TASKBOX_800x480[7][1],教程头像ID[7],教程头像位置[7],2);
			}
			else if(!Game.LevelTaskMode[8])
			{
				Game.LevelTaskMode[8]=true;
				Game.OpenDialog(LEVELMODE_TASKBOX_800x480[8][0],LEVELMODE_TASKBOX_800x480[8][1],教程头像ID[8],教程头像位置[8],2);
			}
		
			else if(Game.Level==0)
			{
				if(!Game.LevelTaskMode[9])
				{
					Game.LevelTaskMode[9]=true;
					Game.OpenDialog(LEVELMODE_TASKBOX_800x480[9][0],LEVELMODE_TASKBOX_800x480[9][1],教程头像ID[9],教程头像位置[9],2);
				}
				else if(!Game.LevelTaskMode[10])
				{
					Game.LevelTaskMode[10]=true;
					Game.OpenDialog(LEVELMODE_TASKBOX_800x480[10][0],LEVELMODE_TASKBOX_800x480[10][1],教程头像ID[10],教程头像位置[10],-1);
				}
			}
		}
		// Runs on every call, including during death and revive.
		updateSkill();
		
		//符纹的动作和当前状态
		if( (Game.ishaveRune(28)&&Game.isKeyPressed(4096) &&(Game.role[Game.aplayerid].skill[0].cooling_time==0) 
		&&(Game.role[Game.aplayerid].sp>=Game.role[Game.aplayerid].skill[0].sp_consume) 	)&&!buff.isEmpty())
		{
			for(int i=0;i<buff.size();i++)
			{
				Buff dd=(Buff)buff.elementAt(i);
				if(dd.id==T天赋符纹_剑士_冲刺_破晓_使用技能可以驱散状态[0]||dd.id==T天赋符纹_剑士_冲刺_破晓_使用技能可以驱散状态[1])
				{
					buff.removeElementAt(i);
					// Steps back after a removal so the element shifted into slot i is still
					// checked.
					i--;
				}
			}
		}
		
	
		// While buff 3 or 6 is present, the whole state machine is skipped, and doPhysics with it.
		// The player keeps the current action and gets neither input nor movement.
		if(ishaveBuffid(3)|| ishaveBuffid(6) ){
			
		}else{
		// Action ids come in blocks of four, one per facing (0 up, 1 down, 2 left, 3 right). 0–3
		// stand, 4–7 move, 8–11, 12–15, 16–19 and 20–23 are the four attack stages, 24–27 return
		// to standing, 37–40 dash, 41–44 and 45–48 are the two parts of 震慑, and 49–52 are 猎心剑. The
		// single ids are 28 death, 29 revive, and 34 and 35 for 旋风斩. The offsets below (+4, -8,
		// -12, +37, +41, +49) depend on this layout.
		switch (getActionID()) {
		case 0:// 站立
		case 1:
		case 2:
		case 3:
			direction = getActionID();
			// Normal attack is unavailable on level 0. From standing, attack comes first, then
			// movement (up, down, left, right), then skills 0, 3, 1 and 2. A held direction key
			// therefore blocks every skill cast.
			if (Game.Level != 0 && Game.isKeyHold(144)) {// 普通攻击
				if (getActionID() == 0) {
					setAction(8, true);
				} else if (getActionID() == 1) {
					setAction(9, true);
				}else if (getActionID() == 2) {
					setAction(10, true);
				}else if (getActionID() == 3) {
					setAction(11, true);
				}
					
				Game.Debug("攻击");
			} else if (Game.isKeyHold(260)) {
				direction = 0;
				setAction(4, true);
				Game.Debug("上");
			} else if (Game.isKeyHold(2056)) {
				direction = 1;
				setAction(5, true);
				Game.Debug("下");
			} else if (Game.isKeyHold(513)) {
				direction = 2;
				setAction(6, true);
				Game.Debug("左");
			} else if (Game.isKeyHold(1026)) {
				direction = 3;
				setAction(7, true);
				Game.Debug("右");
			} 

			
			else if (Game.ankeySkill(4096,0))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
					Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
					// Maps standing 0–3 to the dash 37–40 of the same facing.
					setAction(getActionID() + 37, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			else if (Game.ankeySkill(32768,3))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
					Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
					// 旋风斩 uses the single id 34 for every facing.
					setAction(34, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			else if (Game.ankeySkill(8192,1))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
					Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
					// Maps standing 0–3 to 猎心剑 49–52 of the same facing.
					setAction(getActionID() + 49, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			else if (Game.ankeySkill(16384,2))
			{

				// Skill 2 needs a living boss whose active box meets the skill box. Every boss in
				// the display list is tested, and each dead or out-of-range one prompts 目标不在范围. On
				// a hit, sp is spent, the player turns toward the boss and 41 + direction starts.
				for (int b = 0; b < Game.ActorDisplayTop; b++) 
				{
					Actor aboss=Game.ActorDisplayList[b];
					if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
						if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
						if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
						{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								int time=0;
								if(Game.ishaveRune(27))
								{
									time=Game.getRune(27).buff_time;
								}
								// The cooldown is the table value minus rune 27's buff_time,
								// narrowed to short, e.g. 300 - 60 = 240.
								Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
								direction = getDirection(aboss.x,aboss.y, this);
								setAction(direction+41, true);
							}else{
								Game.addMidPrompt("魔法不足");
							 	
							}
						}else{
					 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
					 		continue;
					 	}
					} 
				    
				}
			}
			break;
		case 4:// 向上移动
			// While moving, attack comes first, then skills 3, 0, 1 and 2, then direction changes.
			// Holding the current direction's key leaves the action unchanged. Releasing all keys
			// stands in the same facing.
			if (Game.Level != 0 && Game.isKeyHold(144)) {// 普通攻击
				setAction(8, true);
				Game.Debug("攻击");
			} else if (Game.ankeySkill(32768,3))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
					Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
					setAction(34, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			
			else if (Game.ankeySkill(4096,0))
			{ 
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
					Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
					// Each moving case hard-codes its own dash id: 37 up, 38 down, 39 left, 40
					// right.
					setAction(37, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			else if (Game.ankeySkill(8192,1))
			{ 
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
					Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
					setAction(49, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			else if (Game.ankeySkill(16384,2))
			{

				for (int b = 0; b < Game.ActorDisplayTop; b++) 
				{
					Actor aboss=Game.ActorDisplayList[b];
					if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
						if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
						if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
						{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								int time=0;
								if(Game.ishaveRune(27))
								{
									time=Game.getRune(27).buff_time;
								}
								Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
								direction = getDirection(aboss.x,aboss.y, this);
								setAction(direction+41, true);
							}else{
								Game.addMidPrompt("魔法不足");
							 	
							}
						}else{
					 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
					 		continue;
					 	}
					} 
				    
				}
			}
			else if (!Game.isKeyHold(260)) {
				if (Game.isKeyHold(2056)) {
					direction = 1;
					setAction(5, true);
					Game.Debug("下");
				} else if (Game.isKeyHold(513)) {
					direction = 2;
					setAction(6, true);
					Game.Debug("左");
				} else if (Game.isKeyHold(1026)) {
					direction = 3;
					setAction(7, true);
					Game.Debug("右");
				} else {
					setAction(0, true);
				}
			}
			break;
		case 5:// 向下移动
			if (Game.Level != 0 && Game.isKeyHold(144)) {// 普通攻击
				setAction(9, true);
				Game.Debug("攻击");
			}else if (Game.ankeySkill(32768,3))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
					Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
					setAction(34, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			
			else if (Game.ankeySkill(4096,0))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
					Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
					setAction(38, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			

			else if (Game.ankeySkill(8192,1))
			{ 
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
					Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
					setAction(50, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			else if (Game.ankeySkill(16384,2))
			{

				for (int b = 0; b < Game.ActorDisplayTop; b++) 
				{
					Actor aboss=Game.ActorDisplayList[b];
					if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
						if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
						if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
						{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								int time=0;
								if(Game.ishaveRune(27))
								{
									time=Game.getRune(27).buff_time;
								}
								Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
								direction = getDirection(aboss.x,aboss.y, this);
								setAction(direction+41, true);
							}else{
								Game.addMidPrompt("魔法不足");
							 	
							}
						}else{
					 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
					 		continue;
					 	}
					} 
				    
				}
			}
			else if (Game.isKeyHold(260)) {
				// The up key is tested before the current direction's key, so holding up overrides
				// the current move.
				direction = 0;
				setAction(4, true);
				Game.Debug("上");
			} else if (!Game.isKeyHold(2056)) {
				if (Game.isKeyHold(513)) {
					direction = 2;
					setAction(6, true);
					Game.Debug("左");
				} else if (Game.isKeyHold(1026)) {
					direction = 3;
					setAction(7, true);
					Game.Debug("右");
				} else {
					setAction(1, true);
				}
			}
			break;
		case 6:// 向左移动
			if (Game.Level != 0 && Game.isKeyHold(144)) {// 普通攻击
				setAction(10, true);
				Game.Debug("攻击");
			}else if (Game.ankeySkill(32768,3))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
					Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
					setAction(34, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			
			else if (Game.ankeySkill(4096,0))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
					Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
					setAction(39, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			

			else if (Game.ankeySkill(8192,1))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
					Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
					setAction(51, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			else if (Game.ankeySkill(16384,2))
			{
				
				for (int b = 0; b < Game.ActorDisplayTop; b++) 
				{
					Actor aboss=Game.ActorDisplayList[b];
					if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
						if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
						if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
						{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								int time=0;
								if(Game.ishaveRune(27))
								{
									time=Game.getRune(27).buff_time;
								}
								Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
								direction = getDirection(aboss.x,aboss.y, this);
								setAction(direction+41, true);
							}else{
								Game.addMidPrompt("魔法不足");
							 	
							}
						}else{
					 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
					 		continue;
					 	}
					} 
				    
				}
			}
			else if (Game.isKeyHold(260)) {
				direction = 0;
				setAction(4, true);
				Game.Debug("上");
			} else if (!Game.isKeyHold(513)) {
				if (Game.isKeyHold(2056)) {
					direction = 1;
					setAction(5, true);
					Game.Debug("下");
				} else if (Game.isKeyHold(1026)) {
					direction = 3;
					setAction(7, true);
					Game.Debug("右");
				} else {
					setAction(2, true);
				}
			}
			break;
		case 7:// 向右移动
			if (Game.Level != 0 && Game.isKeyHold(144)) {// 普通攻击
				setAction(11, true);
				Game.Debug("攻击");
			}
			else if (Game.ankeySkill(32768,3))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
					Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
					setAction(34, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}

			else if (Game.ankeySkill(4096,0))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
					Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
					setAction(40, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			

			else if (Game.ankeySkill(8192,1))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
					Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
					setAction(52, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			else if (Game.ankeySkill(16384,2))
			{
				
				for (int b = 0; b < Game.ActorDisplayTop; b++) 
				{
					Actor aboss=Game.ActorDisplayList[b];
					if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
						if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
						if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
						{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								int time=0;
								if(Game.ishaveRune(27))
								{
									time=Game.getRune(27).buff_time;
								}
								Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
								direction = getDirection(aboss.x,aboss.y, this);
								setAction(direction+41, true);
							}else{
								Game.addMidPrompt("魔法不足");
							 	
							}
						}else{
					 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
					 		continue;
					 	}
					} 
				    
				}
			}
			else if (Game.isKeyHold(260)) {
				direction = 0;
				setAction(4, true);
				Game.Debug("上");
			} else if (!Game.isKeyHold(1026)) {
				if (Game.isKeyHold(2056)) {
					direction = 1;
					setAction(5, true);
					Game.Debug("下");
				} else if (Game.isKeyHold(513)) {
					direction = 2;
					setAction(6, true);
					Game.Debug("左");
				} else {
					setAction(3, true);
				}
			}
			break;
		case 8:// 普通攻击第一段
		case 9:
		case 10:
		case 11:
			
			// The stage sound can only play on one page per stage (2, 3, 2 and 6 for the four
			// stages), and only when the random draw is below 30.
			if(getActionPage()==2 && Game.random(0, 0, 99)<30)
			{
				Game.Sv.playSound(13, 0);
			}
			if (Game.isKeyHold(144) || Game.isKeyPressed(144)) {
				// Pressing attack in the last two pages of a stage queues the next stage. For
				// example, with getActionPageNum() of 8, any page from 6 on accepts it.
				// Game.isGotoAction is shared and is consumed when this stage ends.
				if (getActionPage() >= getActionPageNum() - 2) {
					Game.isGotoAction = true;
				}
			}
			if (isActionOver()) {
				if (Game.isGotoAction) {
					setAction(getActionID() + 4, true);
					Game.Debug("攻击1");
					Game.isGotoAction = false;
				}
				// 各种技能
				else if (Game.ankeySkill(32768,3))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
						Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
						setAction(34, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				else if (Game.ankeySkill(4096,0))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
						Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
						// Uses direction because the current id is an attack stage, not a standing
						// id.
						setAction(direction + 37, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				
				else if (Game.ankeySkill(8192,1))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
						Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
						setAction(direction + 49, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				else if (Game.ankeySkill(16384,2))
				{
					
					for (int b = 0; b < Game.ActorDisplayTop; b++) 
					{
						Actor aboss=Game.ActorDisplayList[b];
						if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
							if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
							if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
							{
								if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
									Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
									int time=0;
									if(Game.ishaveRune(27))
									{
										time=Game.getRune(27).buff_time;
									}
									Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
									direction = getDirection(aboss.x,aboss.y, this);
									setAction(direction+41, true);
								}else{
									Game.addMidPrompt("魔法不足");
								 	
								}
							}else{
						 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
						 		continue;
						 	}
						} 
					    
					}
				}
				else if (Game.isKeyHold(260)) {
					// After a stage ends, movement keys are tested in the order up, right, down,
					// left. This differs from the order used while standing.
					direction = 0;
					setAction(4, true);
					Game.Debug("上");
				} else if (Game.isKeyHold(1026)) {
					direction = 3;
					setAction(7, true);
					Game.Debug("右");
				} else if (Game.isKeyHold(2056)) {
					direction = 1;
					setAction(5, true);
					Game.Debug("下");
				} else if (Game.isKeyHold(513)) {
					direction = 2;
					setAction(6, true);
					Game.Debug("左");
				} else {// 返回站立

					// With no input, the stage falls back to standing in the same facing, e.g. 10
					// - 8 = 2 (stand left).
					setAction(getActionID() - 8, true);

				}
			}
			break;
		case 12:// 普通攻击第二段
		case 13:
		case 14:
		case 15:
			if(getActionPage()==3 && Game.random(0, 0, 99)<30)
			{
				Game.Sv.playSound(14, 0);
			}
			
			if (Game.isKeyHold(144) || Game.isKeyPressed(144)) {
				if (getActionPage() >= getActionPageNum() - 2) {
					Game.isGotoAction = true;
				}
			}
			if (isActionOver()) {

				if (Game.isGotoAction) {
					setAction(getActionID() + 4, true);
					Game.Debug("攻击2");
					Game.isGotoAction = false;
				}
				// 各种技能
				else if (Game.ankeySkill(32768,3))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
						Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
						setAction(34, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				else if (Game.ankeySkill(4096,0))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
						Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
						setAction(direction + 37, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				
				else if (Game.ankeySkill(8192,1))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
						Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
						setAction(direction + 49, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				else if (Game.ankeySkill(16384,2))
				{
					
					for (int b = 0; b < Game.ActorDisplayTop; b++) 
					{
						Actor aboss=Game.ActorDisplayList[b];
						if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
							if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
							if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
							{
								if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
									Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
									int time=0;
									if(Game.ishaveRune(27))
									{
										time=Game.getRune(27).buff_time;
									}
									Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
									direction = getDirection(aboss.x,aboss.y, this);
									setAction(direction+41, true);
								}else{
									Game.addMidPrompt("魔法不足");
								 	
								}
							}else{
						 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
						 		continue;
						 	}
						} 
					    
					}
				}
				else if (Game.isKeyHold(260)) {
					direction = 0;
					setAction(4, true);
					Game.Debug("上");
				} else if (Game.isKeyHold(1026)) {
					direction = 3;
					setAction(7, true);
					Game.Debug("右");
				} else if (Game.isKeyHold(2056)) {
					direction = 1;
					setAction(5, true);
					Game.Debug("下");
				} else if (Game.isKeyHold(513)) {
					direction = 2;
					setAction(6, true);
					Game.Debug("左");
				} else {
					// Falls back to standing in the same facing, e.g. 14 - 12 = 2.
					setAction(getActionID() - 12, true);
				}
			}
			break;
		case 16:// 普通攻击第三段
		case 17:
		case 18:
		case 19:
			
			if(getActionPage()==2 && Game.random(0, 0, 99)<30)
			{
				Game.Sv.playSound(15, 0);
			}
			if (Game.isKeyHold(144) || Game.isKeyPressed(144)) {
				if (getActionPage() >= getActionPageNum() - 2) {
					Game.isGotoAction = true;
				}
			}
			if (isActionOver()) {
				if (Game.isGotoAction) {
					setAction(getActionID() + 4, true);
					Game.Debug("攻击3");
					Game.isGotoAction = false;
				}
				// 各种技能
				else if (Game.ankeySkill(32768,3))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
						Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
						setAction(34, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				else if (Game.ankeySkill(4096,0))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
						Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
						setAction(direction + 37, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				
				else if (Game.ankeySkill(8192,1))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
						Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
						setAction(direction + 49, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				else if (Game.ankeySkill(16384,2))
				{
					
					for (int b = 0; b < Game.ActorDisplayTop; b++) 
					{
						Actor aboss=Game.ActorDisplayList[b];
						if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
							if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
							if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
							{
								if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
									Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
									int time=0;
									if(Game.ishaveRune(27))
									{
										time=Game.getRune(27).buff_time;
									}
									Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
									direction = getDirection(aboss.x,aboss.y, this);
									setAction(direction+41, true);
								}else{
									Game.addMidPrompt("魔法不足");
								 	
								}
							}else{
						 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
						 		continue;
						 	}
						} 
					    
					}
				}
				else if (Game.isKeyHold(260)) {
					direction = 0;
					setAction(4, true);
					Game.Debug("上");
				} else if (Game.isKeyHold(1026)) {
					direction = 3;
					setAction(7, true);
					Game.Debug("右");
				} else if (Game.isKeyHold(2056)) {
					direction = 1;
					setAction(5, true);
					Game.Debug("下");
				} else if (Game.isKeyHold(513)) {
					direction = 2;
					setAction(6, true);
					Game.Debug("左");
				} else {
					// Falls back to standing in the same facing, e.g. 18 - 16 = 2.
					setAction(getActionID() - 16, true);
				}
			}
			break;
		case 20:// 普通攻击第四段
		case 21:
		case 22:
		case 23:
			if(getActionPage()==6 && Game.random(0, 0, 99)<30)
			{
				Game.Sv.playSound(16, 0);
			}
			if (Game.isKeyHold(144) || Game.isKeyPressed(144)) {
				if (getActionPage() >= getActionPageNum() - 2) {
					Game.isGotoAction = true;
				}
			}
			if (isActionOver()) {
				if (Game.isGotoAction) {
					// After the fourth stage, a queued attack wraps to the first stage with the
					// same facing, e.g. 22 - 12 = 10.
					setAction(getActionID() - 12, true);
					Game.Debug("攻击0");
					Game.isGotoAction = false;
				}
				// 各种技能
				else if (Game.ankeySkill(32768,3))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
						Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
						setAction(34, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				else if (Game.ankeySkill(4096,0))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
						Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
						setAction(direction + 37, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				
				else if (Game.ankeySkill(8192,1))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
						Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
						setAction(direction + 49, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				else if (Game.ankeySkill(16384,2))
				{
					
					for (int b = 0; b < Game.ActorDisplayTop; b++) 
					{
						Actor aboss=Game.ActorDisplayList[b];
						if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
							if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
							if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
							{
								if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
									Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
									int time=0;
									if(Game.ishaveRune(27))
									{
										time=Game.getRune(27).buff_time;
									}
									Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
									direction = getDirection(aboss.x,aboss.y, this);
									setAction(direction+41, true);
								}else{
									Game.addMidPrompt("魔法不足");
								 	
								}
							}else{
						 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
						 		continue;
						 	}
						} 
					    
					} 
				}
				else if (Game.isKeyHold(260)) {
					direction = 0;
					setAction(4, true);
					Game.Debug("上");
				} else if (Game.isKeyHold(1026)) {
					direction = 3;
					setAction(7, true);
					Game.Debug("右");
				} else if (Game.isKeyHold(2056)) {
					direction = 1;
					setAction(5, true);
					Game.Debug("下");
				} else if (Game.isKeyHold(513)) {
					direction = 2;
					setAction(6, true);
					Game.Debug("左");
				} else {
					// Falls back to standing in the same facing, e.g. 22 - 20 = 2.
					setAction(getActionID() - 20, true);
				}
			}
			break;
		case 24:
			if (isActionOver()) {
				setAction(0, true);
			}
			break;
		case 25:
			if (isActionOver()) {
				setAction(1, true);
			}

			break;
		case 26:
			if (isActionOver()) {
				setAction(2, true);
			}

			break;
		case 27:
			if (isActionOver()) {
				setAction(3, true);
			}
			break;

		case 28:// 死亡--------------------------------------------------------
			if (isActionOver()) {
				// When the death animation ends, experience goes through updateExp with the
				// current role's exp and 1, and the revive countdown starts.
				Game.updateExp(Game.getRoleExp(Game.role[Game.aplayerid]), 1);
				setAction(29, true);
			}

			break;

		case 29:// 复活-------------------------------------------------------
			// Revive lasts fuhuo_maxtime calls. During it, direction keys set one axis of vx/vz
			// from speed and zero the other.
			Game.fuhuo_time++;
			
			if (Game.isKeyHold(260)) {
				vx = 0;
				vz = -speed;
				Game.Debug("上");
				direction = 0;
			} else if (Game.isKeyHold(1026)) {
				vz = 0;
				vx = speed;
				Game.Debug("右");
				direction = 3;
			} else if (Game.isKeyHold(2056)) {
				vx = 0;
				vz = speed;
				Game.Debug("下");
				direction = 1;
			} else if (Game.isKeyHold(513)) {
				vz = 0;
				vx = -speed;
				Game.Debug("左");
				direction = 2;
			} else {
				vx = vz = 0;
			}

			if (Game.fuhuo_time >= Game.fuhuo_maxtime) {

				// The counter is cleared before respawn so the next death starts from zero.
				// Position returns to the level start, and y and z both take levelPlayerY.
				Game.fuhuo_time = 0;
				x = Game.levelPlayerX;
				z = y = Game.levelPlayerY;
				Game.initPlayer(Game.aplayerid);
				// hp and maxHp are both overwritten with Game.rolemaxhp.
				this.hp = maxHp = Game.rolemaxhp;
				Game.setFocus(this, false);
				setAction(0, true);

			}
			break;
		case 34:// 旋风斩
			if (isActionOver()) {
				// The shared counter is reset on entering 35, so each 旋风斩 gets its full duration.
				Game.xuanfengzhan_skill_time = 0;
				setAction(35,true);
			}
			break;
		case 35:
			// This local holds rune 26's bonus, not the counter. The counter is
			// Game.xuanfengzhan_skill_time.
			int xuanfengzhan_skill_time=0;
			
			if(Game.ishaveRune(26))
			{
				xuanfengzhan_skill_time=Game.getRune(26).buff_time;
			}
		
			// The spin lasts 48 updates plus the rune bonus, e.g. a bonus of 24 gives 72 updates.
			// After that, a held key starts moving; otherwise the player stands facing the last
			// direction.
			if (Game.xuanfengzhan_skill_time < xuanfengzhan_skill_time+48) {
				Game.xuanfengzhan_skill_time++;

				// With buff 0, direction keys are ignored and vx/vz keep their current values.
				if(ishaveBuffid(0))
				{
					
				}else{
					if (Game.isKeyHold(260)) {
						// Movement during the spin uses a fixed 3 per axis, not speed.
						vz = -3;
						Game.Debug("上");
						direction=0;
					} else if (Game.isKeyHold(1026)) {
						vx = 3;
						Game.Debug("右");
						direction=3;
					} else if (Game.isKeyHold(2056)) {
						vz = 3;
						Game.Debug("下");
						direction=1;
					} else if (Game.isKeyHold(513)) {
						vx = -3;
						Game.Debug("左");
						direction=2;
					}
					else{
						vx = vz = 0;
					}
				}
				
			} else {
				if (Game.isKeyHold(260)) {
					direction=0;
					setAction(4, true);
					Game.Debug("上");
				} else if (Game.isKeyHold(1026)) {
					direction=3;
					setAction(7, true);
					Game.Debug("右");
				} else if (Game.isKeyHold(2056)) {
					direction=1;
					setAction(5, true);
					Game.Debug("下");
				} else if (Game.isKeyHold(513)) {
					direction=2;
					setAction(6, true);
					Game.Debug("左");
				}
				else{
					Game.Debug("direction="+direction);
					setAction(direction,true);
				}
			}
			break;
		case 37:
		case 38:
		case 39:
		case 40://冲刺--------------------------------------------------------
			//角色使用冲刺技能完成后回到站立动作
			if (isActionOver()) {
				// direction is a standing id 0–3, so this returns to standing.
				setAction(direction,true);
			}else{
				
				// Dash motion applies from page J剑士技能_C冲刺[1] up to page 5, and only on updates
				// where getDelay() is 0. The speed is read from index page - [1] + 2, e.g. with a
				// start page of 2, page 4 reads index 4. From page 6 on, velocity is zeroed.
				if(getActionPage()>=J剑士技能_C冲刺[1]&&getDelay()==0&&getActionPage()<6)
				{
					switch(direction){
					case 0://上
						vz=-J剑士技能_C冲刺[getActionPage()-J剑士技能_C冲刺[1]+2];
						break;
					case 1://下
						vz=J剑士技能_C冲刺[getActionPage()-J剑士技能_C冲刺[1]+2];
						break;
					case 2://左
						vx=-J剑士技能_C冲刺[getActionPage()-J剑士技能_C冲刺[1]+2];
						break;
					case 3://右
						vx=J剑士技能_C冲刺[getActionPage()-J剑士技能_C冲刺[1]+2];
						break;
					default:
						break;
					}
					// Buff 0 cancels this update's dash step.
					if(ishaveBuffid(0))
					{
						vz=0;
						vx=0;
					}
				}else 
					if(getActionPage()>=6){
						vz=0;
						vx=0;
					}
			}
			break;	
			
		case 41:// 震慑
		case 42:
		case 43:
		case 44:
			if (isActionOver()) {
				// Resets both skill effect sprites, puts Game.ABoss into its direction + 17
				// action, then moves to the follow-up 45–48.
				Game.aplayer1_skill3_act.setAction(0,true);
				Game.aplayer1_skill3_act1.setAction(0,true);
				Game.ABoss.setAction(Game.ABoss.direction+17, true);	
				setAction(getActionID() + 4, true);	
				
			}
			break;
		case 45:
		case 46:
		case 47:
		case 48:
			if (isActionOver()) {
				setAction(direction,true);
			}
			break;
		case 49:// 猎心剑----------------------------------------------------
		case 50:
		case 51:
		case 52:
			//角色使用猎心剑技能完成后回到站立动作
			if (isActionOver()) {
				// On finishing 猎心剑, buff 8 is added with the current direction before standing.
				addBuff((byte) 8,direction,0);
				setAction(direction,true);
			}
			break;
		default:
			break;
		}
		doPhysics(null);
		}
		// Runs on every call, including while dead, reviving or frozen by buff 3/6.
		updateAplayerSkillHurt();
	
	}

}
