#!/usr/bin/env python3
# Writes fake R classes (names scanned from the sources) for compile checks only.
import re, os, sys, collections
root = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', '..'))
out = sys.argv[1]
pkgs = {'com.a3733.gamebox': 'R', 'cn.melsavio.libraries': 'R', 'cn.sharesdk.lib_mob': 'R'}
names = collections.defaultdict(set)
pat = re.compile(r'\bR2?\.(anim|animator|attr|bool|color|dimen|drawable|id|integer|layout|menu|mipmap|plurals|raw|string|style|styleable|xml|array|font)\.([A-Za-z_][A-Za-z0-9_]*)')
for d in ['src/main/java', 'stubs', 'src/test/java']:
    for dp, _, fs in os.walk(os.path.join(root, d)):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                for t, n in pat.findall(open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()):
                    names[t].add(n)
i = 0x7f000001
for pkg in pkgs:
    for cls in (['R', 'R2'] if pkg == 'cn.melsavio.libraries' else ['R']):
        d = os.path.join(out, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, cls + '.java'), 'w') as w:
            w.write('package %s;\npublic final class %s {\n' % (pkg, cls))
            for t in sorted(names):
                w.write('  public static final class %s {\n' % t)
                for n in sorted(names[t]):
                    i += 1
                    if t == 'styleable' and '_' not in n:
                        w.write('    public static final int[] %s = {};\n' % n)
                    else:
                        w.write('    public static final int %s = %d;\n' % (n, i))
                w.write('  }\n')
            w.write('}\n')
