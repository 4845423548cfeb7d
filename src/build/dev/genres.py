#!/usr/bin/env python3
"""Generates src/main/res from the code's R references and the survey's layout view lists.
Existing files under src/main/res/layout are kept (hand-written ones win)."""
import json, os, re, collections, struct, zlib, hashlib

ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', '..'))
DEV = os.path.join(ROOT, 'src', 'build', 'dev')
RES = ROOT + '/src/main/res'
SURVEY = json.load(open(os.path.join(ROOT, '..', 'shared', 'survey', 'resources.json')))
SRC_DIRS = [ROOT + '/src/main/java', ROOT + '/stubs']

# ---------- scan code ----------
files = {}
for d in SRC_DIRS:
    for dp, _, fs in os.walk(d):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                files[os.path.join(dp, f)] = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
simple_to_files = collections.defaultdict(list)
for p in files:
    simple_to_files[os.path.basename(p).split('.')[0]].append(p)

refs = collections.defaultdict(set)
pat = re.compile(r'\bR2?\.(anim|animator|attr|bool|color|dimen|drawable|id|integer|layout|menu|mipmap|plurals|raw|string|style|styleable|xml|array|font)\.([A-Za-z_][A-Za-z0-9_]*)')
for p, s in files.items():
    s2 = re.sub(r'\bandroid\.R\.\w+\.\w+', '', s)
    for t, n in pat.findall(s2):
        refs[t].add(n)

# ---------- pinned numeric values (new scheme, live files) ----------
pinned = {}  # (type, name) -> hex
numeric_names = {}
for n in SURVEY['numeric']:
    if n['scheme'] != 'new':
        continue
    t = n['type']
    name = n.get('suggested_name') or '%s_%s' % (t, n['hex'][2:])
    if t == 'layout':
        name = 'layout_' + n['hex'][2:]
    pinned[(t, name)] = n['hex']
    numeric_names[n['hex']] = (t, name)
for k, v in SURVEY['layouts'].items():
    if v.get('scheme') == 'new' and v.get('numeric_value'):
        pinned[('layout', k)] = '0x%08x' % v['numeric_value']
# dedupe: one name per value
byval = {}
for (t, name), h in sorted(pinned.items()):
    byval.setdefault(h, (t, name))
pinned = {v: k for k, v in byval.items() if v[0] != 'anim'}  # aapt v1 keeps type 0x01 for attr

# ---------- view class resolution ----------
FRAMEWORK = set('TextView ImageView Button EditText LinearLayout FrameLayout RelativeLayout View CheckBox RadioButton '
                'RadioGroup ProgressBar ScrollView WebView Switch SeekBar RatingBar Spinner ListView GridView '
                'HorizontalScrollView ViewFlipper ImageButton TextSwitcher ViewSwitcher DatePicker ViewStub '
                'CheckedTextView ToggleButton VideoView TableLayout Space'.split())
SUPPORT = {
    'RecyclerView': 'android.support.v7.widget.RecyclerView', 'Toolbar': 'android.support.v7.widget.Toolbar',
    'ViewPager': 'android.support.v4.view.ViewPager', 'TabLayout': 'android.support.design.widget.TabLayout',
    'AppBarLayout': 'android.support.design.widget.AppBarLayout',
    'CoordinatorLayout': 'android.support.design.widget.CoordinatorLayout',
    'CollapsingToolbarLayout': 'android.support.design.widget.CollapsingToolbarLayout',
    'FloatingActionButton': 'android.support.design.widget.FloatingActionButton',
    'SwipeRefreshLayout': 'android.support.v4.widget.SwipeRefreshLayout',
    'NestedScrollView': 'android.support.v4.widget.NestedScrollView',
    'SwitchCompat': 'android.support.v7.widget.SwitchCompat', 'CardView': 'android.support.v7.widget.CardView',
    'AppCompatCheckBox': 'android.support.v7.widget.AppCompatCheckBox',
    'ConstraintLayout': 'androidx.constraintlayout.widget.ConstraintLayout',
    'Guideline': 'androidx.constraintlayout.widget.Guideline',
    'ViewGroup': 'FrameLayout', 'Activity': 'View',
    'ToutiaoSwitcher': 'com.a3733.gamebox.widget.RecentDlSwitcher',
}
exists_cache = {}


def class_exists(fq):
    if fq in exists_cache:
        return exists_cache[fq]
    rel = fq.replace('.', '/')
    ok = any(os.path.exists(d + '/' + rel + ext) for d in SRC_DIRS for ext in ('.java', '.kt'))
    exists_cache[fq] = ok
    return ok


def resolve(cls, sources, owners):
    cls = re.sub(r'<.*>', '', cls)
    if '.' in cls:
        return cls
    if cls in FRAMEWORK:
        return cls
    if cls in SUPPORT:
        return SUPPORT[cls]
    # imports of the using files
    cand_files = []
    for s in sources:
        f = s.split(':')[-1]
        cand_files += simple_to_files.get(f.split('.')[0], []) + simple_to_files.get(f.split('.')[0].replace('_ViewBinding', ''), [])
        cand_files += simple_to_files.get(f.split('.')[0].split('$')[0], [])
    for o in owners:
        cand_files += simple_to_files.get(o.split(' ')[0], [])
        cand_files += simple_to_files.get(o.split(' ')[0].split('$')[0], [])
    for p in cand_files:
        m = re.search(r'^import\s+([\w.]+\.' + cls + r')\s*;?\s*$', files[p], re.M)
        if m:
            return m.group(1)
    for p in cand_files:
        m = re.search(r'^package\s+([\w.]+)', files[p], re.M)
        if m and class_exists(m.group(1) + '.' + cls):
            return m.group(1) + '.' + cls
    for p in simple_to_files.get(cls, []):
        m = re.search(r'^package\s+([\w.]+)', files[p], re.M)
        if m:
            return m.group(1) + '.' + cls
    UNRESOLVED.add(cls)
    return 'View'


UNRESOLVED = set()
# ---------- helpers ----------
def w(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def color_for(name):
    m = None if re.search(r'_7f[0-9a-f]{6}$', name) else re.search(r'(?:^|_)([0-9a-fA-F]{8}|[0-9a-fA-F]{6})(?:_|$)', name)
    if m:
        return '#' + m.group(1).upper()
    named = {'white': '#FFFFFF', 'black': '#000000', 'transparent': '#00000000', 'red': '#E53935',
             'gray': '#9E9E9E', 'grey': '#9E9E9E', 'green': '#21B98A', 'blue': '#2196F3', 'orange': '#FF9800',
             'theme': '#21B98A', 'primary': '#21B98A', 'main': '#21B98A', 'divider': '#E3E5E8', 'line': '#E3E5E8',
             'background': '#F7F8FA', 'bg': '#F7F8FA', 'text': '#333333', 'yellow': '#FFC107'}
    for k, v in named.items():
        if k in name.lower():
            return v
    # readable mid-dark colour from a hash
    h = int(hashlib.md5(name.encode()).hexdigest()[:6], 16)
    r, g, b = 40 + (h >> 16) % 140, 40 + (h >> 8 & 255) % 140, 40 + (h & 255) % 140
    return '#%02X%02X%02X' % (r, g, b)


def png(path, rgb, size=48, circle=False):
    rows = []
    for y in range(size):
        row = bytearray([0])
        for x in range(size):
            inside = not circle or (x - size / 2 + .5) ** 2 + (y - size / 2 + .5) ** 2 <= (size / 2) ** 2
            row += bytes(rgb + (255,)) if inside else b'\0\0\0\0'
        rows.append(bytes(row))
    raw = zlib.compress(b''.join(rows), 9)

    def chunk(t, d):
        c = struct.pack('>I', len(d)) + t + d
        return c + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0)) + \
        chunk(b'IDAT', raw) + chunk(b'IEND', b'')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'wb').write(data)


def hexrgb(c):
    c = c.lstrip('#')[-6:]
    return (int(c[0:2], 16), int(c[2:4], 16), int(c[4:6], 16))


XMLNS = ' xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto"'

# ---------- layouts ----------
layouts = {}
for k, v in SURVEY['layouts'].items():
    if v.get('scheme') == 'old':
        continue
    layouts[k] = v
all_layout_names = set(refs['layout']) | set(layouts) | {n for (t, n) in pinned if t == 'layout'}
FILL = ('RecyclerView', 'ViewPager', 'WebView', 'HMRecyclerView', 'TouchViewPager', 'HackyViewPager',
        'SwipeRefreshLayout', 'HMSwipeRefreshLayout', 'NestedScrollView', 'ScrollView', 'QRCodeReaderView',
        'JCVideoPlayerHM', 'PhotoView', 'ListView', 'GridView')
EXTRA_VIEWS = {}  # layout -> [(id, class)] added by the lead (base-class views)
if os.path.exists(os.path.join(DEV, 'extra_views.json')):
    EXTRA_VIEWS = json.load(open(os.path.join(DEV, 'extra_views.json')))


def is_item(name, owners):
    return name.startswith(('item_', 'layout_item', 'view_', 'include_', 'dialog_item', 'header_', 'footer_')) or \
        any(('Holder' in o or 'Adapter' in o) and 'Fragment' not in o and 'Activity' not in o for o in owners)


def view_xml(vid, fq, item, indent='    ', children=''):
    simple = fq.split('.')[-1]
    fill = simple in FILL and not item
    h = '0dp' if fill else 'wrap_content'
    attrs = ['android:id="@+id/%s"' % vid, 'android:layout_width="match_parent"', 'android:layout_height="%s"' % h]
    if fill:
        attrs.append('android:layout_weight="1"')
    if simple in ('TextView', 'Button', 'RadioButton', 'CheckBox', 'AppCompatCheckBox', 'RadiusTextView',
                  'EmojiTextView', 'View') and fq in ('TextView', 'Button', 'RadioButton', 'CheckBox', 'View') or simple in ('RadiusTextView', 'EmojiTextView', 'AppCompatCheckBox'):
        pass
    tag = fq
    if fq == 'View':
        # a click target with no class of its own: a labelled text
        tag = 'TextView'
        attrs.append('android:text="%s"' % vid)
        attrs.append('android:padding="8dp"')
    elif simple in ('Button', 'RadioButton', 'CheckBox', 'AppCompatCheckBox'):
        attrs.append('android:text="%s"' % vid)
    elif simple == 'ImageView':
        attrs[1] = 'android:layout_width="48dp"'
        attrs[2] = 'android:layout_height="48dp"'
    elif simple == 'Guideline':
        attrs[1] = 'android:layout_width="wrap_content"'
        attrs.append('android:orientation="horizontal"')
    elif simple in ('Banner', 'ConvenientBanner', 'AutoHeightBanner'):
        attrs[2] = 'android:layout_height="150dp"'
    elif simple == 'Toolbar':
        attrs[2] = 'android:layout_height="?attr/actionBarSize"'
    elif simple == 'RadioGroup' or simple == 'LinearLayout':
        attrs.append('android:orientation="horizontal"' if simple == 'RadioGroup' else 'android:orientation="vertical"')
    if children:
        return '%s<%s %s>\n%s%s</%s>\n' % (indent, tag, ' '.join(attrs), children, indent, tag)
    return '%s<%s %s/>\n' % (indent, tag, ' '.join(attrs))


ID_NUM = {}
for (t, n), h in pinned.items():
    if t == 'id':
        ID_NUM[str(int(h, 16))] = n


def cast_types(path):
    """id -> declared view type, from findViewById assignments in one source file."""
    src = files.get(path, '')
    decl = dict((v, t) for t, v in re.findall(r'\b([A-Z][\w.]*(?:<[^>;]*>)?)\s+(\w+)\s*(?:;|=)', src))
    out = {}
    for var, cast, rid, num in re.findall(r'(\w+)\s*=\s*(?:\(\s*([A-Z][\w.]*)\s*\)\s*)?[\w.()]*?findViewById\(\s*(?:R\.id\.(\w+)|(\d+))\s*\)', src):
        rid = rid or ID_NUM.get(num)
        t = cast or decl.get(var)
        if rid and t:
            t = re.sub(r'<.*', '', t)
            if t not in ('View', 'Object', 'T', 'V'):
                out[rid] = t
    return out


SMALL = ('TextView', 'ImageView', 'Button', 'ImageButton', 'CheckBox', 'RadioButton', 'DownloadBadgeView', 'RadiusTextView', 'AppCompatCheckBox', 'SwitchCompat')


def make_layout(name):
    v = layouts.get(name, {'views': [], 'used_by': []})
    owners = [u.split(' ')[0] for u in v.get('used_by', [])]
    item = is_item(name, owners)
    views = []
    seen = set()
    cast = {}
    for o in owners:
        for p in simple_to_files.get(o.split('$')[0], []) + simple_to_files.get(o, []):
            cast.update(cast_types(p))
    for vw in v['views'] + [{'id': i, 'class': c, 'sources': []} for i, c in EXTRA_VIEWS.get(name, [])]:
        if vw['id'] in seen or not re.match(r'^[A-Za-z_]\w*$', vw['id']):
            continue
        seen.add(vw['id'])
        cls = vw['class']
        if cls in ('View', 'TextView', 'ViewGroup', 'LinearLayout', 'FrameLayout') and vw['id'] in cast:
            cls = cast[vw['id']]
        fq = resolve(cls, vw.get('sources', []), owners)
        if fq.startswith(('androidx.', 'com.google.android.material')) and fq not in (
                'androidx.constraintlayout.widget.ConstraintLayout', 'androidx.constraintlayout.widget.Guideline'):
            fq = {'androidx.recyclerview.widget.RecyclerView': 'android.support.v7.widget.RecyclerView',
                  'androidx.viewpager.widget.ViewPager': 'android.support.v4.view.ViewPager',
                  'com.google.android.material.tabs.TabLayout': 'android.support.design.widget.TabLayout'}.get(fq, 'FrameLayout')
        if '.databinding.' in fq:
            fq = 'FrameLayout'
        views.append((vw['id'], fq))
    body = ''
    groups = [v for v in views if v[1].endswith('RadioGroup')]
    radios = [v for v in views if v[1].endswith('RadioButton')] if len(groups) == 1 else []
    refresh = [v for v in views if v[1].endswith('SwipeRefreshLayout')]
    lists = [v for v in views if v[1].endswith(('RecyclerView', 'HMRecyclerView'))] if len(refresh) == 1 else []
    for vid, fq in views:
        if (vid, fq) in radios or (vid, fq) in lists[:1]:
            continue
        if fq.endswith('RadioGroup') and radios:
            kids = ''.join(view_xml(r[0], r[1], True, '        ').replace('layout_width="match_parent"', 'layout_width="0dp" android:layout_weight="1"', 1) for r in radios)
            body += view_xml(vid, fq, item, '    ', kids)
        elif fq.endswith('SwipeRefreshLayout') and lists:
            kid = view_xml(lists[0][0], lists[0][1], True, '        ').replace('layout_height="wrap_content"', 'layout_height="match_parent"', 1)
            body += view_xml(vid, fq, False, '    ', kid).replace('layout_height="wrap_content"', 'layout_height="0dp" android:layout_weight="1"', 1)
        else:
            kids = ''
            src = next((files[p] for p in simple_to_files.get(fq.split('.')[-1], []) if fq.replace('.', '/') in p), '')
            m = re.search(r'void\s+onFinishInflate\(\)\s*\{(.*?)\n    \}', src, re.S)
            if m:
                ctypes = cast_types(next(p for p in simple_to_files[fq.split('.')[-1]] if fq.replace('.', '/') in p))
                for cid in re.findall(r'findViewById\(\s*R\.id\.(\w+)', m.group(1)):
                    kids += view_xml(cid, resolve(ctypes.get(cid, 'View'), [], [fq.split('.')[-1]]), True, '        ')
            body += view_xml(vid, fq, item, '    ', kids)
    if not item:
        # small views (labels, icons, buttons) go in one scrolling row at the top, so the lists
        # and pagers below keep the screen's height
        lines = body.split('\n')
        small, rest = [], []
        for line in lines:
            tag = line.strip()[1:].split(' ')[0] if line.startswith('    <') and not line.startswith('     ') else ''
            if tag.split('.')[-1] in SMALL and line.rstrip().endswith('/>'):
                small.append('        ' + line.strip().replace('android:layout_width="match_parent"', 'android:layout_width="wrap_content"', 1))
            else:
                rest.append(line)
        if len(small) > 1:
            body = ('    <HorizontalScrollView android:layout_width="match_parent" android:layout_height="wrap_content">\n'
                    '      <LinearLayout android:layout_width="wrap_content" android:layout_height="wrap_content" android:orientation="horizontal">\n'
                    + '\n'.join(small) + '\n      </LinearLayout>\n    </HorizontalScrollView>\n' + '\n'.join(rest))
    h = 'wrap_content' if item else 'match_parent'
    return '<?xml version="1.0" encoding="utf-8"?>\n<LinearLayout%s\n    android:layout_width="match_parent"\n    android:layout_height="%s"\n    android:orientation="vertical">\n%s</LinearLayout>\n' % (XMLNS, h, body)


os.makedirs(RES + '/layout', exist_ok=True)
generated_marker = RES + '/layout/.generated'
gen_list = set(open(os.path.join(DEV, 'generated_layouts.txt')).read().split()) if os.path.exists(os.path.join(DEV, 'generated_layouts.txt')) else set()
HANDWRITTEN = set(open(os.path.join(DEV, 'handwritten.txt')).read().split()) if os.path.exists(os.path.join(DEV, 'handwritten.txt')) else set()
for name in sorted(all_layout_names):
    path = RES + '/layout/%s.xml' % name
    if os.path.exists(path) and (name not in gen_list or name in HANDWRITTEN):
        continue  # hand-written
    w(path, make_layout(name))
    gen_list.add(name)
# the marker is not shipped: generation is a one-off step of the lead
open(os.path.join(DEV, 'generated_layouts.txt'), 'w').write('\n'.join(sorted(gen_list)))

# ids used in layouts
layout_ids = set()
for f in os.listdir(RES + '/layout'):
    if f.endswith('.xml'):
        layout_ids |= set(re.findall(r'@\+id/(\w+)', open(RES + '/layout/' + f).read()))

# ---------- values ----------
ids = set(refs['id']) | {n for (t, n) in pinned if t == 'id'}
for m in SURVEY['menus'].values():
    ids |= set(m)
vals = ['<?xml version="1.0" encoding="utf-8"?>\n<resources>']
for i in sorted(ids):
    vals.append('    <item type="id" name="%s"/>' % i)
vals.append('</resources>\n')
w(RES + '/values/ids.xml', '\n'.join(vals))

pub = ['<?xml version="1.0" encoding="utf-8"?>\n<resources>\n    <!-- numeric resource ids that the code uses as literals keep their values -->']
for (t, n), h in sorted(pinned.items(), key=lambda x: x[1]):
    pub.append('    <public type="%s" name="%s" id="%s"/>' % (t, n, h))
pub.append('</resources>\n')
w(RES + '/values/public.xml', '\n'.join(pub))

colors = set(refs['color']) | {n for (t, n) in pinned if t == 'color'}
col_sel = {c for c in colors if 'selector' in c}
cv = ['<?xml version="1.0" encoding="utf-8"?>\n<resources>']
for c in sorted(colors - col_sel):
    cv.append('    <color name="%s">%s</color>' % (c, color_for(c)))
cv += ['    <color name="colorAccent">#21B98A</color>']
cv.append('</resources>\n')
w(RES + '/values/colors.xml', '\n'.join(cv))
for c in col_sel:
    w(RES + '/color/%s.xml' % c, '<?xml version="1.0" encoding="utf-8"?>\n<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
      '    <item android:state_selected="true" android:color="#21B98A"/>\n    <item android:state_checked="true" android:color="#21B98A"/>\n'
      '    <item android:color="#666666"/>\n</selector>\n')

# strings: placeholder text from the name; format args where the code passes them
strings = set(refs['string']) | {n for (t, n) in pinned if t == 'string'}
fmt_args = collections.defaultdict(int)
for s in files.values():
    for n, args in re.findall(r'getString\(\s*R\.string\.(\w+)\s*,([^;]*)\)', s):
        fmt_args[n] = max(fmt_args[n], args.count(',') + 1)
for n in strings:
    if n.endswith('_format') or n in ('game_size', 'reply_a', 'subscribe_number', 'hot_number', 'up_version_format', 'up_discount_format'):
        fmt_args[n] = max(fmt_args[n], 1)
sv = ['<?xml version="1.0" encoding="utf-8"?>\n<resources>', '    <string name="app_name">GameBox</string>']
for n in sorted(strings - {'app_name'}):
    text = n.replace('_', ' ')
    if fmt_args[n]:
        text += ' ' + ' '.join('%%%d$s' % (i + 1) for i in range(fmt_args[n]))
    sv.append('    <string name="%s" formatted="true">%s</string>' % (n, text))
for p in sorted(refs['plurals']):
    sv.append('    <plurals name="%s">\n        <item quantity="one">%%d %s</item>\n        <item quantity="other">%%d %s</item>\n    </plurals>' % (p, p.replace('_', ' '), p.replace('_', ' ')))
sv.append('</resources>\n')
w(RES + '/values/strings.xml', '\n'.join(sv))

dv = ['<?xml version="1.0" encoding="utf-8"?>\n<resources>']
for d in sorted(refs['dimen']):
    dv.append('    <dimen name="%s">%s</dimen>' % (d, '56dp' if 'toolbar' in d else '16dp'))
dv.append('</resources>\n')
w(RES + '/values/dimens.xml', '\n'.join(dv))

# styles: the app theme and the styles the code names
styles = set(refs['style']) | {n for (t, n) in pinned if t == 'style'}
st = ['<?xml version="1.0" encoding="utf-8"?>\n<resources>',
      '    <style name="AppTheme" parent="Theme.AppCompat.Light.NoActionBar">\n        <item name="colorPrimary">#21B98A</item>\n'
      '        <item name="colorPrimaryDark">#1A9A72</item>\n        <item name="colorAccent">#21B98A</item>\n    </style>']
for s in sorted(styles):
    if 'Anim' in s or 'anim' in s:
        st.append('    <style name="%s">\n        <item name="android:windowEnterAnimation">@anim/alpha_in</item>\n'
                  '        <item name="android:windowExitAnimation">@anim/alpha_out</item>\n    </style>' % s)
    elif s.startswith('tab_'):
        st.append('    <style name="%s" parent="TextAppearance.AppCompat.Medium"/>' % s)
    else:
        st.append('    <style name="%s" parent="Theme.AppCompat.Light.Dialog"/>' % s)
st.append('</resources>\n')
w(RES + '/values/styles.xml', '\n'.join(st))

# styleables: the library's round image attrs and the index-read attrs of the app's widgets
sty = ['<?xml version="1.0" encoding="utf-8"?>\n<resources>']
sty.append('    <declare-styleable name="AbsRoundImageView">\n        <attr name="riv_borderColor" format="color"/>\n        <attr name="riv_borderWidth" format="dimension"/>\n    </declare-styleable>')
sty.append('    <declare-styleable name="RoundImageView">\n' + ''.join('        <attr name="%s" format="dimension"/>\n' % a for a in ['riv_leftTopRadius', 'riv_rightTopRadius', 'riv_rightBottomRadius', 'riv_leftBottomRadius']) + '    </declare-styleable>')
# index order = attr id order: names sort in index order
idx = {'ExpandableLayout': [('el0Icon', 'reference')], 'CategoryLayout': [('cl0Title', 'string')],
       'InputLayout': [('il0Arrow', 'reference'), ('il1Hint', 'string'), ('il2Text', 'string'), ('il3LabelWidth', 'dimension'),
                       ('il4ShowArrow', 'boolean'), ('il5ShowLine', 'boolean')],
       'SettingItem': [('si0LeftImg', 'reference'), ('si1MiddleText', 'string'), ('si2RightImg', 'reference'),
                       ('si3ShowRightIcon', 'boolean'), ('si4SwitchChecked', 'boolean'), ('si5ShowSwitch', 'boolean'), ('si6RightText', 'string')]}
for k, attrs in idx.items():
    sty.append('    <declare-styleable name="%s">\n' % k + ''.join('        <attr name="%s" format="%s"/>\n' % a for a in attrs) + '    </declare-styleable>')
sty.append('</resources>\n')
w(RES + '/values/attrs.xml', '\n'.join(sty))

# anims
anims = set(refs['anim']) | {n for (t, n) in pinned if t == 'anim'} | {'alpha_in', 'alpha_out'}
for a in anims:
    if any(k in a for k in ('out', 'exit', 'hide')):
        body = '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="200" android:fromAlpha="1.0" android:toAlpha="0.0"/>'
    else:
        body = '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="200" android:fromAlpha="0.0" android:toAlpha="1.0"/>'
    w(RES + '/anim/%s.xml' % a, '<?xml version="1.0" encoding="utf-8"?>\n' + body + '\n')

# menus
menus = set(refs['menu']) | {n for (t, n) in pinned if t == 'menu'}
providers = collections.defaultdict(dict)  # menu -> item -> action provider class
for p, src in files.items():
    inflated = re.findall(r'inflate\(\s*R\.menu\.(\w+)', src)
    for cast, item in re.findall(r'\(\s*([A-Z]\w*)\s*\)\s*(?:MenuItemCompat\.)?getActionProvider\(\s*menu\.findItem\(\s*R\.id\.(\w+)', src):
        im = re.search(r'^import\s+([\w.]+\.' + cast + r')\s*;', src, re.M)
        pk = re.search(r'^package\s+([\w.]+)', src, re.M)
        fq = im.group(1) if im else (pk.group(1) + '.' + cast)
        for m in inflated:
            providers[m][item] = fq
for m in menus:
    items = SURVEY['menus'].get(m, [])
    body = ''.join('    <item android:id="@id/%s" android:title="%s" app:showAsAction="ifRoom"%s/>\n'
                   % (i, i, (' app:actionProviderClass="%s"' % providers[m][i]) if i in providers[m] else '') for i in items)
    w(RES + '/menu/%s.xml' % m, '<?xml version="1.0" encoding="utf-8"?>\n<menu%s>\n%s</menu>\n' % (XMLNS, body))

# drawables: shapes for backgrounds, small images for icons
drawables = set(refs['drawable']) | {n for (t, n) in pinned if t == 'drawable'}
for dname in drawables:
    c = color_for(dname)
    if dname.startswith(('selector', 'bg_cate_switch')) or 'selector' in dname:
        w(RES + '/drawable/%s.xml' % dname, '<?xml version="1.0" encoding="utf-8"?>\n<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
          '    <item android:state_selected="true"><shape><solid android:color="#21B98A"/><corners android:radius="4dp"/></shape></item>\n'
          '    <item android:state_checked="true"><shape><solid android:color="#21B98A"/><corners android:radius="4dp"/></shape></item>\n'
          '    <item android:state_pressed="true"><shape><solid android:color="#1A9A72"/><corners android:radius="4dp"/></shape></item>\n'
          '    <item><shape><solid android:color="#E3E5E8"/><corners android:radius="4dp"/></shape></item>\n</selector>\n')
    elif dname.startswith('progressbar'):
        w(RES + '/drawable/%s.xml' % dname, '<?xml version="1.0" encoding="utf-8"?>\n<layer-list xmlns:android="http://schemas.android.com/apk/res/android">\n'
          '    <item android:id="@android:id/background"><shape><solid android:color="#E3E5E8"/><corners android:radius="4dp"/></shape></item>\n'
          '    <item android:id="@android:id/progress"><clip><shape><solid android:color="%s"/><corners android:radius="4dp"/></shape></clip></item>\n</layer-list>\n' % c)
    elif dname.startswith(('bg_', 'shape', 'gradient', 'tab_divider', 'comment_child')):
        w(RES + '/drawable/%s.xml' % dname, '<?xml version="1.0" encoding="utf-8"?>\n<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="rectangle">\n'
          '    <solid android:color="%s"/>\n    <corners android:radius="4dp"/>\n    <size android:width="8dp" android:height="8dp"/>\n</shape>\n' % c)
    else:
        png(RES + '/drawable/%s.png' % dname, hexrgb(c), 48, circle=('avatar' in dname))
mipmaps = set(refs['mipmap']) | {n for (t, n) in pinned if t == 'mipmap'}
for mname in mipmaps:
    png(RES + '/mipmap/%s.png' % mname, hexrgb(color_for(mname)), 48, circle=('avatar' in mname or 'head' in mname))
print('unresolved view classes', sorted(UNRESOLVED))
print('layouts', len(all_layout_names), 'ids', len(ids), 'pinned', len(pinned), 'colors', len(colors), 'strings', len(strings),
      'drawables', len(drawables), 'mipmaps', len(mipmaps))
