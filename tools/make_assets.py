#!/usr/bin/env python3
"""Makes the game's placeholder data under src/main/resources/assets/: the .vt animations, one plain PNG
per animation image, the HUD images the code loads by Res id and the level files level1.bin .. level5.bin
(LEVEL_FORMAT.md); plus src/main/java/com/quadevik/qq/World.java. These outputs are committed; run this
once by hand, the build never runs it. It also writes ANIM_FILES.txt (Game's id -> .vt table, not committed).
At the end it reads every file back the way Animation.readVt and the level loader do and checks it."""

import os
import struct
import zlib

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ASSETS = os.path.join(ROOT, 'src', 'main', 'resources', 'assets')
Z = (0, 0, 0, 0)

# ---------------------------------------------------------------- PNG


def write_png(name, w, h, rows, colours):
	"""rows: h lists of w palette indexes; colours: (r, g, b, a) per index, 0 transparent."""
	def chunk(t, d):
		return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
	raw = b''.join(b'\0' + bytes(r) for r in rows)
	data = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 3, 0, 0, 0))
		+ chunk(b'PLTE', bytes(c for col in colours for c in col[:3]))
		+ chunk(b'tRNS', bytes(col[3] for col in colours))
		+ chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))
	path = os.path.join(ASSETS, name)
	os.makedirs(os.path.dirname(path), exist_ok=True)
	with open(path, 'wb') as f:
		f.write(data)


def shade(c, k):
	return tuple(min(255, int(v * k)) for v in c)


def shape_png(name, w, h, shape, colour, marker=False, alpha=255):
	"""One solid shape with a dark outline; marker = a light patch on the right (the facing side)."""
	inside = [[False] * w for _ in range(h)]
	for y in range(h):
		for x in range(w):
			if shape == 'ellipse':
				dx, dy = (x + 0.5 - w / 2) / (w / 2), (y + 0.5 - h / 2) / (h / 2)
				inside[y][x] = dx * dx + dy * dy <= 1.0
			elif shape == 'diamond':
				inside[y][x] = abs(x + 0.5 - w / 2) / (w / 2) + abs(y + 0.5 - h / 2) / (h / 2) <= 1.0
			elif shape == 'ring':
				dx, dy = (x + 0.5 - w / 2) / (w / 2), (y + 0.5 - h / 2) / (h / 2)
				inside[y][x] = 0.45 <= dx * dx + dy * dy <= 1.0
			else:
				inside[y][x] = True
	rows = []
	for y in range(h):
		row = []
		for x in range(w):
			if not inside[y][x]:
				row.append(0)
			elif x in (0, w - 1) or y in (0, h - 1) or not (inside[y][x - 1] and inside[y][x + 1] and inside[y - 1][x] and inside[y + 1][x]):
				row.append(2)
			elif marker and 0.6 * w <= x < 0.85 * w and 0.15 * h <= y < 0.3 * h:
				row.append(3)
			else:
				row.append(1)
		rows.append(row)
	write_png(name, w, h, rows, [(0, 0, 0, 0), colour + (alpha,), shade(colour, 0.45) + (alpha,), shade(colour, 1.6) + (alpha,)])


def hud_pngs():
	shape_png('effect_invincible.png', 57, 25, 'ring', (255, 255, 255), alpha=160)	# Res 89
	shape_png('effect_yingzi.png', 49, 25, 'ellipse', (30, 30, 30), alpha=110)	# Res 103 shadow
	bars = [('gameui_hpbig0.png', 37, 5, (40, 40, 40)), ('gameui_hpbig1.png', 35, 3, (230, 40, 40)),
		('gameui_hpbig2.png', 35, 3, (60, 120, 255)), ('gameui_hpsmall0.png', 32, 4, (40, 40, 40)),
		('gameui_hpsmall1.png', 30, 2, (230, 40, 40)), ('gameui_hpsmall2.png', 30, 2, (60, 120, 255)),
		('gameui_hpsmall3.png', 30, 2, (255, 220, 40))]	# Res 162-168
	for name, w, h, c in bars:
		write_png(name, w, h, [[1] * w for _ in range(h)], [(0, 0, 0, 0), c + (255,)])
	cells = [(230, 60, 60), (60, 200, 60), (60, 120, 255), (255, 200, 40), (200, 80, 255), (60, 220, 220), (255, 140, 40), (220, 220, 220)]
	pal = [(0, 0, 0, 0), (20, 20, 20, 255)] + [c + (255,) for c in cells]
	write_png('icon_buff.png', 128, 16, [[1 if x % 16 in (0, 15) or y in (0, 15) else 2 + x // 16 for x in range(128)] for y in range(16)], pal)	# Res 178
	rowc = cells + [(160, 160, 160), (255, 100, 160), (120, 255, 120), (120, 160, 255), (255, 255, 120), (180, 120, 60)]
	pal = [(0, 0, 0, 0), (20, 20, 20, 255)] + [c + (255,) for c in rowc]
	write_png('word_buff.png', 27, 196, [[1 if x in (0, 26) or y % 14 in (0, 13) else 2 + y // 14 for x in range(27)] for y in range(196)], pal)	# Res 588
	# Res 491: "0123456789+:" as seven-segment glyphs, 12 cells of 12x19.
	seg = {'a': (2, 1, 9, 2), 'b': (8, 2, 9, 9), 'c': (8, 10, 9, 17), 'd': (2, 16, 9, 17), 'e': (2, 10, 3, 17), 'f': (2, 2, 3, 9), 'g': (2, 9, 9, 10)}
	digits = ['abcdef', 'bc', 'abged', 'abgcd', 'fgbc', 'afgcd', 'afgedc', 'abc', 'abcdefg', 'abcdfg']
	rows = [[0] * 144 for _ in range(19)]
	for i in range(12):
		rects = [seg[s] for s in digits[i]] if i < 10 else ([(5, 5, 6, 14), (2, 9, 9, 10)] if i == 10 else [(5, 5, 6, 6), (5, 12, 6, 13)])
		for (x0, y0, x1, y1) in rects:
			for y in range(y0, y1 + 1):
				for x in range(x0, x1 + 1):
					rows[y][i * 12 + x] = 1
	write_png('ui_num4.png', 144, 19, rows, [(0, 0, 0, 0), (255, 255, 255, 255)])

# ---------------------------------------------------------------- animations


class Anim:
	def __init__(self, image=None, w=0, h=0, ox=0, oy=0):
		self.image, self.w, self.h, self.ox, self.oy = image, w, h, ox, oy
		self.modules, self.frames, self.fidx, self.acts, self.mech = [], [], {}, [], []

	def mod(self, x, y, w, h):
		m = (0, x, y, w, h)
		if m not in self.modules:
			self.modules.append(m)
		return self.modules.index(m)

	def spr(self, dx=0, dy=0, mirror=False, part=4):
		"""The image (or its bottom part/4) at the anchor; a mirrored sprite's offset is its right edge."""
		if not self.image:
			return ()
		hk = self.h * part // 4
		m = self.mod(0, self.h - hk, self.w, hk)
		return ((1 if mirror else 0, m, self.ox + dx + (self.w if mirror else 0), self.oy + self.h - hk + dy),)

	def frame(self, abox, cbox, sprites):
		key = (tuple(abox), tuple(cbox), tuple(sprites))
		if key not in self.fidx:
			self.fidx[key] = len(self.frames)
			self.frames.append(key)
		return self.fidx[key]

	def act(self, pages, mech=(3, 0, 0, 0, 0)):
		"""pages: (abox, cbox, sprites, duration) each."""
		self.acts.append([(self.frame(a, c, s), d) for (a, c, s, d) in pages])
		self.mech.append(mech)

	def bytes(self):
		b = struct.pack('>i', 0)
		names = [self.image] if self.image else []
		b += struct.pack('>b', len(names))
		for n in names:
			e = n.encode('utf-8')
			b += struct.pack('>H', len(e)) + e
		b += struct.pack('>hb', len(self.modules), 0)
		for m in self.modules:
			b += struct.pack('>5h', *m)
		b += struct.pack('>hb', len(self.frames), 0)
		for (a, c, s) in self.frames:
			b += struct.pack('>8h', *(a + c))
		b += struct.pack('>h', 0)
		for (a, c, s) in self.frames:
			b += struct.pack('>b', len(s))
			for sp in s:
				b += struct.pack('>4h', *sp)
		b += struct.pack('>bb', len(self.mech), 0)
		for m in self.mech:
			b += struct.pack('>5b', *m)
		b += struct.pack('>b', len(self.acts))
		for a in self.acts:
			b += struct.pack('>b', len(a))
			for (f, d) in a:
				b += struct.pack('>hh', f, d)
		return b


FEET = (-10, -8, 10, 0)
DOT = (-2, -2, 2, 2)


def front(f, reach=64):
	"""A hit box in front of a 48x64 hero facing f (0 up, 1 down, 2 left, 3 right)."""
	return [(-28, -32 - reach, 28, -8), (-28, -24, 28, reach - 16), (-reach, -56, 0, 8), (0, -56, reach, 8)][f]


def ray(f):
	return [(-16, -260, 16, -16), (-16, -16, 16, 220), (-240, -48, -16, 0), (16, -48, 240, 0)][f]


AROUND = (-64, -88, 64, 40)


def swing(an, f, n, hits, box, cbox=FEET, dur=2):
	"""An n-page action; on hit pages a duration-1 frame with the box, lunging 4 px to the front."""
	left = f == 2
	lunge = [(0, -4), (0, 4), (-4, 0), (4, 0)][f]
	pages = []
	for p in range(n):
		if box is not None and p in hits:
			pages.append((box, cbox, an.spr(lunge[0], lunge[1], left), 1))
		else:
			pages.append((Z, cbox, an.spr(0, 0, left), dur))
	return pages


def idle(an, f, box=Z, cbox=FEET, dur=6):
	return [(box, cbox, an.spr(0, 0, f == 2), dur), (box, cbox, an.spr(0, -1, f == 2), dur)]


def walk(an, f, box=Z, cbox=FEET):
	return [(box, cbox, an.spr(0, 0, f == 2), 4), (box, cbox, an.spr(0, -3, f == 2), 4)]


def recoil(an, f, cbox=FEET):
	back = [(0, 3), (0, -3), (3, 0), (-3, 0)][f]
	return [(Z, cbox, an.spr(back[0], back[1], f == 2), 2)] * 3


def death(an, cbox=FEET, dur=3):
	return [(Z, cbox, an.spr(part=p), dur) for p in (4, 4, 3, 2, 1, 1)]


def hero(an, hid):
	last = 52 if hid == 4 else 57
	for a in range(last + 1):
		if a < 28 or 30 <= a <= 33:
			f = a % 4 if a < 28 else a - 30
		elif hid == 4:
			f = 1 if a < 37 else (a - 37) % 4
		else:
			f = 1 if a < 34 else (a - 34) % 4
		if a < 4:
			an.act(idle(an, f))
		elif a < 8:
			an.act(walk(an, f))
		elif a < 24:
			an.act(swing(an, f, 8, {3}, front(f)))
		elif a < 28:
			an.act(recoil(an, f))
		elif a == 28:
			an.act(death(an))
		elif a == 29:
			an.act([(Z, FEET, an.spr(0, -8, part=2), 4), (Z, FEET, an.spr(0, -10, part=2), 4)])
		elif a < 34:
			an.act(recoil(an, f))
		elif hid == 4:	# swordsman
			if a == 34:
				an.act(swing(an, f, 6, (), None))
			elif a == 35:	# spin: mirrored every other page
				an.act([(AROUND, FEET, an.spr(), 2), (Z, FEET, an.spr(mirror=True), 2), (Z, FEET, an.spr(), 2), (Z, FEET, an.spr(mirror=True), 2)])
			elif a == 36:
				an.act(idle(an, f))
			elif a <= 40:	# dash
				an.act(swing(an, f, 8, {2, 4}, front(f)))
			elif a <= 44:	# 神之手 cast
				an.act(swing(an, f, 8, (), None))
			elif a <= 48:
				an.act(swing(an, f, 6, (), None))
			else:
				an.act(swing(an, f, 8, {3}, front(f)))
		elif hid == 5:	# mage
			if a <= 37:
				an.act(swing(an, f, 6, (), None))
			elif a <= 41:	# channelled ray
				an.act(swing(an, f, 8, {0}, ray(f)))
			elif a <= 49:	# ice ring
				an.act(swing(an, f, 8, {3}, AROUND))
			else:	# blizzard, sacrifice: the spawned effects hurt
				an.act(swing(an, f, 8, (), None))
		else:	# panda
			if a <= 37:	# 无影脚
				an.act(swing(an, f, 8, {1, 3, 5}, front(f)))
			elif a <= 41:
				an.act(swing(an, f, 6, (), None))
			elif a <= 45:	# charge, loops while held
				an.act(swing(an, f, 4, (), None))
			elif a <= 49:
				an.act(swing(an, f, 6, (), None))
			elif a <= 53:	# 酒神
				an.act(swing(an, f, 8, {3}, AROUND))
			else:	# 泰山压顶
				an.act(swing(an, f, 8, {6}, AROUND))


def unit(an, reach, atk, boss=False, skill=None):
	"""Soldiers: 0-3 stand, 4-7 walk (reach box), 8-11 attack, 12-15 hit, 16 death; bosses add 17-20
	pulled, 21-24 skill 2 and 25-28 skill 1."""
	for a in range(29 if boss else 17):
		f = a % 4 if a < 16 else (a - 1) % 4
		if a < 4:
			an.act(idle(an, f, reach))
		elif a < 8:
			an.act(walk(an, f, reach))
		elif a < 12:
			an.act(swing(an, f, 8, {3}, atk))
		elif a < 16:
			an.act(recoil(an, f))
		elif a == 16:
			an.act(death(an))
		elif a < 21:
			an.act(recoil(an, f))
		else:
			an.act(swing(an, f, 8, {4}, skill))


BLD_C = (-16, -8, 16, 0)


def building(an, kind, box):
	"""30: 0 idle, 2 destroyed; 31: 0 idle, 1 destroyed; towers: 0 idle, 1 dying, 2 ruin (+ 2 shooting, 3 ruin)."""
	still = [(box, BLD_C, an.spr(), 8), (box, BLD_C, an.spr(0, -1), 8)]
	dying = death(an, BLD_C)
	ruin = [(Z, BLD_C, an.spr(part=1), 8)]
	if kind == 30:
		acts = [still, still, dying]
	elif kind == 31:
		acts = [still, dying]
	elif kind == 32:
		acts = [still, dying, ruin]
	else:
		acts = [still, dying, [(box, BLD_C, an.spr(0, -3 * (p % 2)), 2) for p in range(4)], ruin]
	for a in acts:
		an.act(a)


def effect(an, acts, box=Z, hits=(), mechs=None):
	"""acts: (pages, duration) per action; hits: (action, page) pairs that carry the box."""
	for i, (n, d) in enumerate(acts):
		an.act([(box if (i, p) in hits else Z, DOT, an.spr(mirror=p % 2 == 1), 1 if (i, p) in hits else d) for p in range(n)],
			mechs[i] if mechs else (3, 0, 0, 0, 0))


def shot(an, box, fly=8, burst=8):
	"""Flight actions 0..fly-1 carry the box on every frame; bursts (fly..) carry none."""
	for a in range(fly):
		an.act([(box, DOT, an.spr(), 2), (box, DOT, an.spr(0, -1), 2)])
	for a in range(burst):
		an.act([(Z, DOT, an.spr(part=p), 2) for p in (4, 3, 2)])


# ---------------------------------------------------------------- the animation table

BLUE, RED, PURPLE, YELLOW, WHITE, GOLD, CYAN = (40, 90, 230), (210, 40, 40), (150, 50, 200), (250, 235, 60), (235, 235, 235), (255, 190, 0), (0, 240, 255)
HEROES = {4: (40, 200, 255), 5: (60, 255, 120), 6: (0, 255, 200)}
ENEMIES = ['enemy00_kuloubing', 'enemy01_kulougongbing', 'enemy02_youling', 'enemy03_duyanjumo', 'enemy04_hanbingnvyao',
	'enemy05_suibingzhe', 'enemy06_diyuquan', 'enemy07_qilinlong', 'enemy08_juduzhizhu', 'enemy09_wanglingshuyao',
	'enemy10_dianjiachong', 'enemy11_anyingfashi']
BOSSES = ['boss00_kulouwang', 'boss01_meidusha', 'boss02_anyingnvyao', 'boss03_shenpanzhe', 'boss04_pohuaishen']
TROOPS = ['troop00_zhanshi', 'troop01_shengqi', 'troop02_mofashi', 'troop03_shushi', 'troop04_gongjianshou', 'troop05_wuseng']
TOWERS = ['build06_huoyanta', 'build07_wenyita', 'build08_hanbingta', 'build09_mofata']
ELEMENT = [(255, 130, 30), (120, 200, 40), (150, 220, 255), (200, 120, 255)]
RANGED = {8, 11, 14, 15, 18, 20, 21, 26, 27, 28}
NPCS = ['npc', 'npc_nvshen', 'npc_player0', 'npc_player00', 'npc_player01', 'npc_player02', 'npc_player1', 'npc_player2']
DECOS = {77: 'scene02_shu', 80: 'scene00_penquan', 83: 'scene00_shixiang', 84: 'scene_suigu', 93: 'scene02_shuipao'}

MELEE_REACH, RANGED_REACH = (-40, -60, 40, 40), (-200, -200, 200, 200)
BOSS_REACH, BOSS_SKILL, BOSS_RANGED = (-56, -80, 56, 48), (-80, -104, 80, 64), (-220, -220, 220, 220)
TOWER_REACH, HEAL = (-220, -220, 220, 220), (-160, -200, 160, 100)
SHOT = (-6, -6, 6, 6)


def build_all():
	"""Returns {animationID: (file name, Anim)} and the list of (png name, w, h, shape, colour, marker)."""
	files, pngs = {}, []

	def new(aid, base, w=0, h=0, ox=0, oy=0, shape=None, colour=None, marker=False):
		image = base + '.png' if shape else None
		an = Anim(image, w, h, ox, oy)
		files[aid] = ('/' + base + '.vt', an)
		if shape and image not in [p[0] for p in pngs]:
			pngs.append((image, w, h, shape, colour, marker))
		return an

	for aid, base, n in ((0, 'TrailerCamera', 2), (1, 'Script', 1), (2, 'waker', 4), (3, 'sys_fenqi', 1)):
		an = new(aid, base)
		for a in range(n):
			an.act([(Z, DOT, (), 1)])
	for aid in (4, 5, 6):
		hero(new(aid, 'player0%d' % (aid - 4), 48, 64, -24, -64, 'ellipse', HEROES[aid], True), aid)
	for i, base in enumerate(ENEMIES):
		aid = 7 + i
		ranged = aid in RANGED
		an = new(aid, base, 32, 48, -16, -48, 'rect' if ranged else 'ellipse', shade(RED, 0.8 + 0.04 * i), True)
		unit(an, RANGED_REACH if ranged else MELEE_REACH, None if ranged else MELEE_REACH)
	for i, base in enumerate(BOSSES):
		aid = 19 + i
		ranged = aid in RANGED
		an = new(aid, base, 64, 96, -32, -96, 'rect' if ranged else 'ellipse', shade(PURPLE, 0.8 + 0.1 * i), True)
		unit(an, BOSS_RANGED if ranged else BOSS_REACH, None if ranged else BOSS_REACH, True, None if ranged else BOSS_SKILL)
	for i, base in enumerate(TROOPS):
		aid = 24 + i
		ranged = aid in RANGED
		an = new(aid, base, 32, 48, -16, -48, 'rect' if ranged else 'ellipse', shade(BLUE, 0.8 + 0.08 * i), True)
		unit(an, RANGED_REACH if ranged else MELEE_REACH, None if ranged else MELEE_REACH)
	building(new(30, 'build00_linghunshengdian', 96, 128, -48, -128, 'rect', BLUE), 30, HEAL)
	building(new(31, 'build01_xieezhimen', 96, 128, -48, -128, 'rect', RED), 31, HEAL)
	building(new(32, 'build02_difangjianta', 48, 96, -24, -96, 'rect', RED, True), 32, TOWER_REACH)
	building(new(33, 'build03_jifangjianta', 48, 96, -24, -96, 'rect', BLUE, True), 32, TOWER_REACH)
	for i, base in enumerate(TOWERS):
		building(new(35 + 2 * i, base, 48, 96, -24, -96, 'rect', shade(RED, 0.9), True), 35, TOWER_REACH)
		building(new(36 + 2 * i, base + '_our', 48, 96, -24, -96, 'rect', shade(BLUE, 0.9), True), 35, TOWER_REACH)
		shot(new(69 + 2 * i, base + '_skill', 12, 12, -6, -6, 'ellipse', ELEMENT[i]), SHOT, 1, 1)	# one file per pair
		files[70 + 2 * i] = files[69 + 2 * i]
	# hero skill effects
	effect(new(43, 'skill01_shengguangchuji', 64, 64, -32, -56, 'ring', WHITE), [(6, 2)], (-48, -64, 48, 16), {(0, 2)})
	effect(new(44, 'skill03_shenzhishou', 64, 96, -32, -96, 'ellipse', WHITE), [(6, 2)] * 3, (-40, -96, 40, 8), {(2, 2)})
	effect(new(45, 'skill03_shenzhishou_cover', 64, 96, -32, -96, 'ring', WHITE), [(6, 2)] * 3)
	effect(new(46, 'skill11_binghuan_bottom', 96, 48, -48, -24, 'ring', shade(WHITE, 0.9)), [(8, 2)])
	effect(new(47, 'skill12_baofengxue', 128, 96, -64, -80, 'ellipse', WHITE), [(16, 2)], (-64, -72, 64, 24), {(0, 0), (0, 4), (0, 8), (0, 12)})
	effect(new(48, 'skill12_baofengxue_bottom', 128, 48, -64, -24, 'ring', shade(WHITE, 0.9)), [(16, 2)])
	effect(new(49, 'skill13_xianji', 96, 96, -48, -80, 'ellipse', WHITE), [(4, 2), (6, 2), (4, 3)], (-48, -80, 48, 16), {(1, 3), (2, 0)})
	effect(new(50, 'skill13_xianji_bottom', 96, 48, -48, -24, 'ring', shade(WHITE, 0.9)), [(4, 2), (6, 2), (4, 3)])
	v = 10
	effect(new(51, 'skill21_qigongpao', 24, 24, -12, -44, 'ellipse', WHITE), [(4, 5)] * 4, (-12, -48, 12, 0),
		{(a, p) for a in range(4) for p in range(4)}, [(3, 0, -v, 0, 0), (3, 0, v, 0, 0), (3, -v, 0, 0, 0), (3, v, 0, 0, 0)])
	# shots of enemies, bosses, troops and arrow towers
	for aid, base in ((52, 'enemy01_kulougongbing_skill'), (53, 'enemy04_hanbingnvyao_skill'), (54, 'enemy07_qilinlong_skill'),
			(55, 'enemy08_juduzhizhu_skill'), (56, 'enemy11_anyingfashi_skill'), (62, 'troop02_mofashi_skill'),
			(63, 'troop03_shushi_skill'), (64, 'troop04_gongjianshou_skill'), (65, 'build02_difangjianta_skill'),
			(66, 'build03_jifangjianta_skill')):
		shot(new(aid, base, 12, 12, -6, -6, 'ellipse', YELLOW if aid >= 62 else shade(YELLOW, 0.9)), SHOT)
	an = new(57, 'boss01_meidusha_skill', 16, 16, -8, -8, 'ellipse', YELLOW)	# 0-7 fly, 8-15 burst, 16-19 on the boss, 20 on the target
	shot(an, (-8, -8, 8, 8))
	effect(an, [(6, 2)] * 4 + [(4, 3)], (-56, -100, 56, 20), {(a, 2) for a in range(4)} | {(4, 0)})
	an = new(58, 'boss02_anyingnvyao_skill', 16, 16, -8, -8, 'ellipse', YELLOW)	# 0, 2 fly; 1, 3 burst
	for a in range(4):
		shot(an, (-8, -8, 8, 8), 1 - a % 2, a % 2)
	effect(new(59, 'boss03_shenpanzhe_skill', 64, 96, -32, -96, 'ring', shade(WHITE, 0.85)), [(6, 2), (4, 3)], (-40, -100, 40, 12), {(0, 2), (1, 0)})
	effect(new(60, 'boss04_pohuaishen_skill', 64, 96, -32, -96, 'ring', shade(WHITE, 0.85)), [(6, 2)] * 3)
	effect(new(61, 'boss04_pohuaishen_skill_cover', 64, 96, -32, -96, 'ellipse', shade(WHITE, 0.85)), [(6, 2)] * 3)
	for aid, base in DECOS.items():
		an = new(aid, base, 32, 32, -16, -32, 'rect', (130, 120, 90))
		an.act([(Z, FEET, an.spr(), 8), (Z, FEET, an.spr(0, -1), 8)])
	for i, base in enumerate(NPCS):
		an = new(94 + i, base, 32, 48, -16, -48, 'ellipse', (190, 200, 120), True)
		an.act(idle(an, 1, dur=8))
	effect(new(102, 'effect_attack0', 32, 32, -16, -16, 'diamond', WHITE), [(4, 2)])
	effect(new(103, 'effect_attack1', 32, 32, -16, -16, 'diamond', WHITE), [(4, 2)])
	effect(new(104, 'effect_attack2', 32, 32, -16, -16, 'diamond', WHITE), [(4, 2)] * 3)
	an = new(105, 'effect_linghunshi', 12, 12, -6, -6, 'diamond', CYAN)	# 0 fly (pick-up box), 1 absorbed
	an.act([((-8, -8, 8, 8), DOT, an.spr(), 3), ((-8, -8, 8, 8), DOT, an.spr(0, -1), 3)])
	an.act([(Z, DOT, an.spr(part=p), 2) for p in (4, 3, 2)])
	effect(new(106, 'effect_guanghuan', 64, 24, -32, -12, 'ring', WHITE), [(2, 4)] * 4)
	effect(new(107, 'effect_recover', 32, 32, -16, -48, 'ring', WHITE), [(6, 2)] * 2)
	an = new(111, 'logic_coin', 16, 16, -8, -16, 'ellipse', GOLD)	# one action of 100 ticks: the coin's lifetime
	an.act([(Z, (-8, -16, 8, 0), an.spr(0, -2 * (p % 2)), 25) for p in range(4)])
	effect(new(121, 'effect_levelup', 48, 48, -24, -72, 'ring', WHITE), [(8, 2)])
	return files, pngs

# ---------------------------------------------------------------- levels

COLS, ROWS, TILE = 50, 15, 32
LANE_ROWS = (4, 10)
HERO_BOX, SIGHT = (-16, -60, 16, 0), (-160, -160, 160, 160)
SOLDIER_BOX, BOSS_BOX = (-16, -48, 16, 0), (-32, -96, 32, 0)
BASE_BOX, TOWER_BOX, DECO_BOX = (-48, -128, 48, 0), (-24, -96, 24, 0), (-16, -32, 16, 0)
HERO_X, HERO_Y = 192, 240
SCENE = 100	# actorInSceneID = SCENE + record number


def map_layers():
	ground, deco, phys = ([[0] * COLS for _ in range(ROWS)] for _ in range(3))
	for y in range(ROWS):
		for x in range(COLS):
			wall = x in (0, COLS - 1) or y in (0, ROWS - 1)
			lane = y in LANE_ROWS and 2 <= x <= COLS - 3
			phys[y][x] = 1 if wall else 10 if lane else 0
			ground[y][x] = 3 if wall else 2 if lane else 1
			deco[y][x] = 4 if not wall and not lane and (x * 7 + y * 3) % 11 == 0 else 0
	return ground, deco, phys


def level(n):
	recs = []

	def add(aid, action, flag, x, y, active, patrol, paras=()):
		recs.append((aid, action, flag, x, y, active, patrol, list(paras)))
		return len(recs) - 1

	add(4, 3, 0, HERO_X, HERO_Y, HERO_BOX, SIGHT)
	add(30, 0, 0, 80, 304, BASE_BOX, BASE_BOX)
	add(31, 0, 0, 1520, 304, BASE_BOX, BASE_BOX)
	add(33, 0, 0, 288, 288, TOWER_BOX, TOWER_BOX)
	add(32, 0, 0, 1312, 288, TOWER_BOX, TOWER_BOX)
	add(18 + n, 2, 0, 1408, 240, BOSS_BOX, SIGHT)
	trailers, scripts = [], []
	if n > 1:
		add(32 + 2 * n, 0, 0, 480, 288, TOWER_BOX, TOWER_BOX)
		add(31 + 2 * n, 0, 0, 1120, 288, TOWER_BOX, TOWER_BOX)
	else:
		hero = 0
		waker, trailer, script, choice, npc = 6, 7, 8, 9, 10
		track, opt0, opt1, woken, npcwake = 11, 12, 13, 14, 15
		# the waker starts the trailer, which shows npcwake at its end; the NPC (hint STRING_NPC[2]) starts the script
		# (dialog row 6), which shows woken and then opens the choice (title and options: STRING_NPC ids, 0 none)
		logic = (-16, -16, 16, 16)
		add(2, 0, 0, 320, 240, (-16, -240, 16, 240), (-16, -240, 16, 240), (-1, trailer))
		add(0, 0, 8, 256, 240, logic, logic, (trailer, npcwake))
		add(1, 0, 8, 256, 240, logic, logic, (choice,))
		add(3, 0, 8, 256, 240, logic, logic, (0, 2, 6, opt0, 7, opt1, 0, -1, 0, -1))
		add(94, 0, 0, 192, 400, (-24, -48, 24, 0), (-24, -48, 24, 0), (script, 0, 2))
		add(84, 0, 0, 640, 208, DECO_BOX, DECO_BOX)
		add(77, 0, 24, 448, 224, DECO_BOX, DECO_BOX)
		add(80, 0, 24, 512, 224, DECO_BOX, DECO_BOX)
		add(83, 0, 24, 576, 224, DECO_BOX, DECO_BOX)
		add(93, 0, 24, 256, 416, DECO_BOX, DECO_BOX)
		# keyframes: (frame, action, x, y, flags); the camera shakes (action 1) from frame 20 to 40
		trailers.append((60, [(SCENE + trailer, [(0, 0, 256, 240, 0), (20, 1, 512, 240, 0), (40, 0, 768, 240, 0), (59, 0, 768, 240, 0)]),
			(SCENE + track, [(0, 0, 640, 208, 0), (59, 0, 704, 208, 1)])]))
		scripts.append((SCENE + script, [(4, SCENE + hero, 0, 0), (1, 6, 0, 0), (5, 10, 0, 0), (2, SCENE + woken, 0, 0), (0, 0, 0, 0)]))
	b = struct.pack('>hhh', COLS, ROWS, TILE)
	for layer in map_layers():
		for row in layer:
			b += bytes(row)
	t = lambda x, y: (x * TILE, y * TILE)
	b += struct.pack('>b', len(LANE_ROWS))
	b += struct.pack('>8h', *(t(COLS - 3, LANE_ROWS[0]) + t(COLS - 3, LANE_ROWS[1]) + t(2, LANE_ROWS[0]) + t(2, LANE_ROWS[1])))
	b += struct.pack('>hh', HERO_X, HERO_Y)
	b += struct.pack('>h', len(recs))
	for k, (aid, action, flag, x, y, active, patrol, paras) in enumerate(recs):
		b += struct.pack('>hBbibbhhh', 32 + 2 * len(paras), aid, action, flag, 0, 2 * len(paras), x, y, SCENE + k)
		b += struct.pack('>8h', *(active + patrol)) + struct.pack('>%dh' % len(paras), *paras)
	b += struct.pack('>b', len(trailers))
	for dur, tracks in trailers:
		b += struct.pack('>hb', dur, len(tracks))
		for sid, keys in tracks:
			b += struct.pack('>hb', sid, len(keys))
			for (fr, act, x, y, fl) in keys:
				b += struct.pack('>hhbhhb', fr, act, 0, x, y, fl)
	b += struct.pack('>b', len(scripts))
	for sid, cmds in scripts:
		b += struct.pack('>hb', sid, len(cmds))
		for c in cmds:
			b += struct.pack('>bhhh', *c)
	return b, recs

# ---------------------------------------------------------------- self-check


class Reader:
	def __init__(self, b):
		self.b, self.o = b, 0

	def r(self, fmt):
		v = struct.unpack_from('>' + fmt, self.b, self.o)
		self.o += struct.calcsize('>' + fmt)
		return v[0] if len(v) == 1 else v


def read_vt(b):
	"""Animation.readVt, step for step."""
	r = Reader(b)
	a = {'flags': r.r('i')}
	a['names'] = []
	for i in range(r.r('b')):
		n = r.r('H')
		a['names'].append(r.b[r.o:r.o + n].decode('utf-8'))
		r.o += n
	nm = r.r('h')
	r.r('b')
	a['mods'] = [r.r('h') for _ in range(5 * nm)]
	nf = r.r('h')
	r.r('b')
	a['abox'], a['cbox'] = [], []
	for j in range(nf):
		a['abox'].append([r.r('h') for _ in range(4)])
		a['cbox'].append([r.r('h') for _ in range(4)])
	r.r('h')
	a['frms'] = []
	for j in range(nf):
		a['frms'].append([r.r('h') for _ in range(4 * r.r('b'))])
	nmech = r.r('b')
	r.r('b')
	a['mech'] = [r.r('b') for _ in range(5 * nmech)]
	a['acts'] = []
	for i in range(r.r('b')):
		a['acts'].append([r.r('h') for _ in range(2 * r.r('b'))])
	assert r.o == len(b), 'trailing bytes'
	return a


# the highest action id the Actor code (or Game, for 44, 45, 60, 61, 106, 121) sets on each animation;
# boss skill tables (G骨魂, G骨盾, C冲锋, S蛇葬, S石化, A奥术弹) must use the bases 21 and 25
NEED = {0: 1, 1: 0, 2: 3, 3: 0, 4: 52, 5: 57, 6: 57, 30: 2, 31: 1, 32: 2, 33: 2, 43: 0, 44: 2, 45: 2, 46: 0, 47: 0, 48: 0,
	49: 2, 50: 2, 51: 3, 57: 20, 58: 3, 59: 1, 60: 2, 61: 2, 102: 0, 103: 0, 104: 2, 105: 1, 106: 3, 107: 1, 111: 0, 121: 0}
NEED.update({i: 16 for i in list(range(7, 19)) + list(range(24, 30))})
NEED.update({i: 28 for i in range(19, 24)})
NEED.update({i: 3 for i in range(35, 43)})
NEED.update({i: 15 for i in list(range(52, 57)) + list(range(62, 67))})
NEED.update({i: 1 for i in range(69, 77)})
NEED.update({i: 0 for i in list(DECOS) + list(range(94, 102))})


def check(files, images, levels):
	for aid, need in NEED.items():
		name = files[aid]
		a = read_vt(open(os.path.join(ASSETS, name[1:]), 'rb').read())
		assert len(a['acts']) == need + 1, (aid, len(a['acts']))
		assert len(a['mech']) >= 5 * len(a['acts'])
		for i in range(len(a['acts'])):
			m = a['mech'][5 * i:5 * i + 5]
			assert m[0] == 3 and (aid == 51 or m[1:] == [0, 0, 0, 0]), (aid, i, m)
		for act in a['acts']:
			assert act and all(0 <= act[k] < len(a['frms']) for k in range(0, len(act), 2))
		for fr in a['frms']:
			for k in range(0, len(fr), 4):
				assert 0 <= fr[k + 1] * 5 < len(a['mods'])
		for k in range(0, len(a['mods']), 5):
			assert a['mods'][k] < len(a['names'])
		if aid < 4:
			assert not a['names'] and all(not fr for fr in a['frms'])
		else:
			assert len(a['names']) == 1 and a['names'][0] in images
			assert os.path.exists(os.path.join(ASSETS, a['names'][0]))
		if 7 <= aid <= 29:
			idle_box = a['abox'][a['acts'][0][0]]
			assert idle_box[0] < 0 < idle_box[2], aid	# reach box on the idle frames
			hit = [a['abox'][f] for act in a['acts'][8:12] for f in act[0::2] if a['abox'][f] != [0, 0, 0, 0]]
			assert bool(hit) == (aid not in RANGED), aid
		if 52 <= aid <= 58 or 62 <= aid <= 66 or 69 <= aid <= 76:
			for i, act in enumerate(a['acts']):
				burst = (i % 2 == 1) if aid == 58 else (i >= 8 and not (aid == 57 and i >= 16)) if aid < 69 else i == 1
				if burst:
					assert all(a['abox'][f] == [0, 0, 0, 0] for f in act[0::2]), (aid, i)
	coin = read_vt(open(os.path.join(ASSETS, files[111][1:]), 'rb').read())
	assert sum(coin['acts'][0][1::2]) == 100
	for n, (b, recs) in levels.items():
		r = Reader(b)
		cols, rows, tile = r.r('hhh')
		layers = [[[r.r('B') for x in range(cols)] for y in range(rows)] for l in range(3)]
		assert r.r('b') == 2
		origins = [r.r('h') for _ in range(8)]
		for k in range(0, 8, 2):
			assert layers[2][origins[k + 1] // tile][origins[k] // tile] == 10
		px, py = r.r('hh')
		assert layers[2][py // tile][px // tile] != 1
		count = r.r('h')
		assert count == len(recs)
		seen = set()
		for k in range(count):
			o = r.o
			ln = r.r('h')
			aid = r.b[o + 2]
			flag = struct.unpack_from('>i', r.b, o + 4)[0]
			npara = r.b[o + 9] >> 1
			x, z, sid = struct.unpack_from('>hhh', r.b, o + 10)
			paras = struct.unpack_from('>%dh' % npara, r.b, o + 32)
			assert ln == 32 + 2 * npara and aid in files and sid == SCENE + k
			assert all(-1 <= p < count for p in paras) or aid == 3
			assert 0 < x < cols * tile and 0 < z < rows * tile
			seen.add(aid)
			r.o = o + ln
		for t in range(r.r('b')):
			dur, ntr = r.r('hb')
			for j in range(ntr):
				sid, nk = r.r('hb')
				assert SCENE <= sid < SCENE + count
				keys = [r.r('hhbhhb') for _ in range(nk)]
				assert keys[0][0] == 0 and keys[-1][0] < dur and all(keys[i][0] < keys[i + 1][0] for i in range(nk - 1))
		for s in range(r.r('b')):
			sid, nc = r.r('hb')
			cmds = [r.r('bhhh') for _ in range(nc)]
			assert cmds[-1][0] == 0
		assert r.o == len(b)
		assert {30, 31, 32, 33, 18 + n, 4} <= seen and ({0, 1, 2, 3, 94} <= seen if n == 1 else {31 + 2 * n, 32 + 2 * n} <= seen)


def main():
	files, pngs = build_all()
	os.makedirs(ASSETS, exist_ok=True)
	images = []
	for name, w, h, shape, colour, marker in pngs:
		shape_png(name, w, h, shape, colour, marker)
		images.append(name)
	hud_pngs()
	table = {}
	for aid, (name, an) in sorted(files.items()):
		table[aid] = name
		with open(os.path.join(ASSETS, name[1:]), 'wb') as f:
			f.write(an.bytes())
	levels = {}
	for n in range(1, 6):
		b, recs = level(n)
		levels[n] = (b, recs)
		with open(os.path.join(ASSETS, 'level%d.bin' % n), 'wb') as f:
			f.write(b)
	with open(os.path.join(ROOT, 'src', 'main', 'java', 'com', 'quadevik', 'qq', 'World.java'), 'w') as f:
		f.write('package com.quadevik.qq;\n\n// Made by tools/make_assets.py: the images the .vt files name, indexed by Game.getWorldImageId.\npublic class World {\n\tpublic static final String[] ANIM_IMAGES = {\n')
		f.write(''.join('\t\t"%s",\n' % n for n in images))
		f.write('\t};\n}\n')
	with open(os.path.join(ROOT, 'ANIM_FILES.txt'), 'w') as f:
		f.write('\tpublic static final String[] ANIM_FILES = {\n')
		for aid in range(128):
			f.write('\t\t%s,\t// %d\n' % ('"%s"' % table[aid] if aid in table else 'null', aid))
		f.write('\t};\n')
	check(table, images, levels)
	print('ok: %d animations, %d images, 5 levels' % (len(table), len(images)))


if __name__ == '__main__':
	main()
